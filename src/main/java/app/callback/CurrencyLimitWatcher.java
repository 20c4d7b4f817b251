/*
 * Compares the amount in the activity's ed_currency field with two bounds on every text change,
 * after commas are removed. Above a fixed ceiling, the field is cleared. Above the activity's
 * fundLimit, the text turns red. Either case shows a toast at the top of the screen.
 */
package app.callback;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Toast;

import com.selvavan.activity.UserMoneyTransferTabunganSembakoExe;
import toast.ToastHelper;

public class CurrencyLimitWatcher implements TextWatcher {
    public final UserMoneyTransferTabunganSembakoExe activity;

    public CurrencyLimitWatcher(UserMoneyTransferTabunganSembakoExe activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Removing commas turns "1,250,000" into "1250000" so Long.parseLong can read it, and an
        // empty field is treated as "0".
        String rawLimit = this.activity.ed_currency.getText().toString().replace(",", "");
        if (rawLimit.isEmpty()) {
            rawLimit = "0";
        }
        // The colour is reset to black first, so a red mark from an earlier over-limit value goes
        // away once the amount is back within fundLimit.
        this.activity.ed_currency.setTextColor(Color.BLACK);
        // The fixed ceiling is checked first, so an amount above both bounds is cleared rather
        // than marked red.
        if (Long.parseLong(rawLimit) > Long.parseLong("25000000000")) {
            this.activity.ed_currency.setText("");
            ToastHelper.show(this.activity.getApplicationContext(), "Nominal Uang melebihi batas Transfer", Toast.LENGTH_LONG, Gravity.TOP);
        } else if (Long.parseLong(rawLimit) > Long.parseLong(this.activity.fundLimit)) {
            this.activity.ed_currency.setTextColor(Color.RED);
            ToastHelper.show(this.activity.getApplicationContext(), "Nominal Uang melebihi limit Transfer", Toast.LENGTH_LONG, Gravity.TOP);
        }
    }
}
