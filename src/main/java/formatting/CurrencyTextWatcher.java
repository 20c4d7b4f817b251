/*
 * After each edit, keeps only the digits, groups them with CurrencyFormat, writes the result back
 * and moves the cursor to the end.
 */
package formatting;

import android.text.Editable;
import android.text.TextWatcher;

import com.selvavan.material.input.CurrencyEditText;

import text.CurrencyFormat;

/**
 * Keeps the amount in a CurrencyEditText grouped with commas as it is typed; the screens strip the
 * commas before they parse it.
 */
public class CurrencyTextWatcher implements TextWatcher {
    public final CurrencyEditText editor;

    public CurrencyTextWatcher(CurrencyEditText editor) {
        this.editor = editor;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // currentText is the text this watcher set last, so its own change is not formatted again;
        // a text that another watcher has already replaced (s is no longer the editor's) is left.
        if (s != editor.getText() || s.toString().equals(editor.currentText)) return;
        // Typing 5 after "1,234" gives "1,2345", whose digits 12345 come back as "12,345"; a minus
        // sign or decimal point is dropped along with the commas.
        editor.currentText = CurrencyFormat.withSeparator(s.toString().replaceAll("[^0-9]", ""), ",");
        editor.setText(editor.currentText);
        // The grouped text can be longer than what was typed, so the cursor goes to the end rather
        // than staying where the edit happened.
        editor.setSelection(editor.currentText.length());
    }
}
