/*
 * Forwards a view click to the activity's showPackagePicker, passing the JSON payload captured at
 * construction. Each listener instance therefore always opens the picker with the same payload.
 */
package app.callback;

import android.view.View;

import com.selvavan.activity.UserMoneyTransferTabunganEmasExe;

import org.json.JSONObject;

public class EmasTransferClickListener implements View.OnClickListener {
    public final UserMoneyTransferTabunganEmasExe activity;
    public final JSONObject payload;

    public EmasTransferClickListener(UserMoneyTransferTabunganEmasExe activity, JSONObject payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        this.activity.showPackagePicker(this.payload);
    }
}
