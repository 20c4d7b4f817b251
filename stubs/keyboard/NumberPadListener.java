// Stand-in for number-keyboard's NumberKeyboardListener as UserWithdraw names it; hands on to u2.d_2.
package keyboard;

import u2.d_2;

public interface NumberPadListener extends d_2 {

    void onDigit(int digit);

    void onBackspace();

    void onClear();

    default void j(int number) {
        onDigit(number);
    }

    default void m() {
        onBackspace();
    }

    default void t() {
        onClear();
    }
}
