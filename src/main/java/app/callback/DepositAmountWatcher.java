/*
 * Checks the deposit amount on every edit and clears the field when the value exceeds the
 * activity's maxAmount. Commas are stripped first, so a grouped figure such as "1,250,000" parses
 * as 1250000.
 */
package app.callback;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Toast;

import com.selvavan.activity.UserDeposit;

import toast.ToastHelper;

public class DepositAmountWatcher implements TextWatcher {
    public final UserDeposit activity;
    public DepositAmountWatcher(UserDeposit a){
        this.activity=a;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String get_am = activity.ed_currency.getText().toString();
        String real = get_am.replace(",","");
        // Empty text is treated as 0 so Long.parseLong does not throw. Any other non-digit, such
        // as a period, would still throw NumberFormatException.
        if(real.isEmpty()) {
            real = "0";
        }
        // The colour is reset to black on each change, so it reflects only the current value.
        activity.ed_currency.setTextColor(Color.BLACK);
        // maxAmount is a decimal string that is parsed again on each edit. With maxAmount
        // "5000000", "5,000,001" gives 5000001, which is over the limit. The field is emptied, a
        // toast appears at the top, and the activity's amount is reset to an empty string.
        if(Long.parseLong(real) > Long.parseLong(activity.maxAmount)){
            activity.ed_currency.setText("");
            ToastHelper.show(activity.getApplicationContext(), "Nominal melebihi batas Transfer",Toast.LENGTH_LONG, Gravity.TOP);
            activity.amount = "";
        }
        else if(Long.parseLong(real) > Long.parseLong(activity.maxAmount)){
            activity.ed_currency.setTextColor(Color.RED);
            ToastHelper.show(activity.getApplicationContext(), "Nominal melebihi limit Transfer",Toast.LENGTH_LONG, Gravity.TOP);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
