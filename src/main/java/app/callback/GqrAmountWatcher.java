/*
 * Parses the QR amount field on each edit into the activity's numeric amount. The field and the
 * displayed fee label are reset when the text starts with a zero or exceeds defaultAmount.
 */
package app.callback;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.selvavan.activity.QR_GQR;

import java.util.Objects;

public class GqrAmountWatcher implements TextWatcher {
    public final QR_GQR activity;
    public GqrAmountWatcher(QR_GQR a){this.activity=a;}

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String get_am = activity.ed_currency.getText().toString();
        String real = get_am.replace(",","");
        if(real.isEmpty()) {
            real = "0";
        }


        // amount is set before the checks below, so it keeps the parsed value unless a later
        // branch overwrites it. For example, "12,500" stores 12500.
        activity.amount = Long.parseLong(real);

        // Text that begins with a zero, such as "05", forces amount to 0 and resets both the field
        // and the fee label.
        if(real != "0" && real.matches("0\\d*")){
            activity.amount = Long.parseLong("0");
            activity.ed_currency.setText("");
            activity.gqr_fee.setText("Biaya : Rp 0.-");
        }

        activity.ed_currency.setTextColor(Color.BLACK);
        // defaultAmount acts as the cap here. Exceeding it clears the field and the fee label, but
        // amount still holds the value parsed above.
        if(Long.parseLong(real) > Long.parseLong(activity.defaultAmount)){
            activity.ed_currency.setText("");
            activity.gqr_fee.setText("Biaya : Rp 0.-");
            Objects.requireNonNull(this.activity);
        }
        else if(Long.parseLong(real) > Long.parseLong(activity.defaultAmount)){
            activity.ed_currency.setTextColor(Color.RED);
            activity.gqr_fee.setText("Biaya : Rp 0.-");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
