// Stand-in for number-keyboard's NumberKeyboardListener as keypad.KeypadListener; hands on to u2.d_2.
package keypad;

import u2.d_2;

public interface KeypadListener extends d_2 {

    void onDigitPressed(int digit);

    void onBackspacePressed();

    void onSubmitPressed();

    default void j(int number) {
        onDigitPressed(number);
    }

    default void m() {
        onBackspacePressed();
    }

    default void t() {
        onSubmitPressed();
    }
}
