/*
 * Validates the transfer amount on every edit. A value above the fixed 25,000,000,000 cap is
 * cleared with a top toast. A value above the activity's fundLimit is kept but turned red, with a
 * warning toast.
 */
package app.callback;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Toast;

import com.selvavan.activity.UserMoneyTransferExe;

import toast.ToastHelper;

public class TransferExeAmountWatcher implements TextWatcher {

    public final UserMoneyTransferExe activity;

    public TransferExeAmountWatcher(UserMoneyTransferExe a){this.activity=a;};

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String get_am = activity.ed_currency.getText().toString();
        String real = get_am.replace(",","");
        // Substituting "0" for empty text keeps Long.parseLong from throwing.
        if(real.isEmpty()) {
            real = "0";
        }
        activity.ed_currency.setTextColor(Color.BLACK);
        // The fixed cap is tested first, so a value above both limits is removed rather than just
        // coloured.
        if(Long.parseLong(real) > Long.parseLong("25000000000")){
            activity.ed_currency.setText("");
            ToastHelper.show(activity.getApplicationContext(), "Nominal Uang melebihi batas Transfer",Toast.LENGTH_LONG, Gravity.TOP);
        }
        else if(Long.parseLong(real) > Long.parseLong(activity.fundLimit)){
            activity.ed_currency.setTextColor(Color.RED);
            ToastHelper.show(activity.getApplicationContext(), "Nominal Uang melebihi limit Transfer",Toast.LENGTH_LONG, Gravity.TOP);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
