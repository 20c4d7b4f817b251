/*
 * Edit field that, when inflated from layout XML, registers a CurrencyTextWatcher built around
 * itself; editor is the same instance as this.
 */
package com.selvavan.material.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import formatting.CurrencyTextWatcher;

public class CurrencyEditText extends AppCompatEditText {
    public String currentText = "";
    public CurrencyEditText editor = this;
    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addTextChangedListener(new CurrencyTextWatcher(editor));
    }
}
