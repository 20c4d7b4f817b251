// Stand-in for number-keyboard's NumberKeyboardListener as some callers name it; hands on to u2.d_2.
package keyboard;

import u2.d_2;

public interface NumberKeyboardListener extends d_2 {

    void onNumberClicked(int number);

    default void j(int number) {
        onNumberClicked(number);
    }
}
