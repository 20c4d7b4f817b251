/*
 * Checks the transfer amount on each edit against a single fixed cap of 50,000,000,000. There is
 * no per-user limit here, so any value at or below the cap is left as typed.
 */
package app.callback;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Toast;

import com.selvavan.activity.UserMoneyTransferTabunganEmasExe;

import toast.ToastHelper;

public class TabunganEmasAmountWatcher implements TextWatcher {

    public final UserMoneyTransferTabunganEmasExe activity;

    public TabunganEmasAmountWatcher(UserMoneyTransferTabunganEmasExe a) {
        this.activity = a;
    }

    ;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String get_am = activity.ed_currency.getText().toString();
        String real = get_am.replace(",", "");
        if (real.isEmpty()) {
            // Empty text becomes 0, so parsing a cleared field does not throw.
            real = "0";
        }
        activity.ed_currency.setTextColor(Color.BLACK);
        // For example, "50,000,000,001" parses to 50000000001, which exceeds the cap, so the field
        // is cleared and a top toast is shown.
        if (Long.parseLong(real) > Long.parseLong("50000000000")) {
            activity.ed_currency.setText("");
            ToastHelper.show(activity.getApplicationContext(), "Nominal Uang melebihi batas Transfer", Toast.LENGTH_LONG, Gravity.TOP);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
