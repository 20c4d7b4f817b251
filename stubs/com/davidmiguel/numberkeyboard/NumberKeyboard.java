// Stand-in for number-keyboard's NumberKeyboard: a grid of digit buttons (1-9, left aux, 0,
// backspace) calling its listener.
package com.davidmiguel.numberkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class NumberKeyboard extends LinearLayout {

    public NumberKeyboardListener listener;

    public NumberKeyboard(Context context) {
        this(context, null);
    }

    public NumberKeyboard(Context context, AttributeSet attrs) {
        // Attributes are not read here; the library takes its keyboard type and key styles from
        // them.
        super(context, attrs);
        setOrientation(VERTICAL);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232B"};
        LinearLayout row = null;
        for (int k = 0; k < keys.length; k++) {
            if (k % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final String key = keys[k];
            Button button = new Button(context);
            button.setText(key);
            button.setOnClickListener(v -> {
                if (listener == null) return;
                if (key.equals("\u232B")) listener.onRightAuxButtonClicked();
                else if (key.isEmpty()) listener.onLeftAuxButtonClicked();
                else listener.onNumberClicked(Integer.parseInt(key));
            });
            row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setListener(NumberKeyboardListener listener) {
        this.listener = listener;
    }
}
