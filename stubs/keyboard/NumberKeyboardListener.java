// Stand-in for number-keyboard's NumberKeyboardListener; hands on to u2.d_2 (j = number, m = right aux, t = left aux).
package keyboard;

import u2.d_2;

public interface NumberKeyboardListener extends d_2 {

    void onNumberClicked(int number);

    void onLeftAuxButtonClicked();

    void onRightAuxButtonClicked();

    default void j(int number) {
        onNumberClicked(number);
    }

    default void m() {
        onRightAuxButtonClicked();
    }

    default void t() {
        onLeftAuxButtonClicked();
    }
}
