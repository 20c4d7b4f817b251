// Stand-in for number-keyboard's NumberKeyboardListener as keyboard.KeypadListener; its two
// callers name the digit and backspace methods differently, so both names are offered.
package keyboard;

import u2.d_2;

public interface KeypadListener extends d_2 {

    default void onDigitPressed(int digit) {
    }

    default void onDigitEntered(int digit) {
    }

    default void onBackspacePressed() {
    }

    default void onBackspace() {
    }

    default void onEnterPressed() {
    }

    default void j(int number) {
        onDigitPressed(number);
        onDigitEntered(number);
    }

    default void m() {
        onBackspacePressed();
        onBackspace();
    }

    default void t() {
        onEnterPressed();
    }
}
