// Stand-in for number-keyboard's NumberKeyboardListener: a digit key, and the left and right aux keys (the right one is backspace).
package com.davidmiguel.numberkeyboard;

public interface NumberKeyboardListener {

    void onNumberClicked(int number);

    void onLeftAuxButtonClicked();

    void onRightAuxButtonClicked();
}
