/*
 * Checks the amount entered for a QR payment request on every edit. Two limits apply in order.
 * Above a fixed 2,000,000, the field is cleared with a top toast. Otherwise, above the activity's
 * maxAmount, the text turns red and a toast warns, but the value stays.
 */
package app.callback;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Toast;

import com.selvavan.activity.QRISAmount;

import toast.ToastHelper;

public class QrisAmountWatcher implements TextWatcher {
    public final QRISAmount activity;
    public QrisAmountWatcher(QRISAmount a){this.activity=a;};
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String get_am = activity.ed_currency.getText().toString();
        String real = get_am.replace(",","");
        if(real.isEmpty()) {
            real = "0";
        }
        // The colour returns to black before the checks, so a red warning clears once the value is
        // back within the limit.
        activity.ed_currency.setTextColor(Color.BLACK);
        if(Long.parseLong(real) > Long.parseLong("2000000")){
            activity.ed_currency.setText("");
            ToastHelper.show(activity.getApplicationContext(), "Nominal melebihi batas Penerimaan Transfer",Toast.LENGTH_LONG, Gravity.TOP);
        }
        else if(Long.parseLong(real) > Long.parseLong(activity.maxAmount)){
            activity.ed_currency.setTextColor(Color.RED);
            ToastHelper.show(activity.getApplicationContext(), "Nominal melebihi limit Penerimaan Transfer",Toast.LENGTH_LONG, Gravity.TOP);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
