/*
 * Forwards a view click to the activity's showPackageDialog with the JSON payload captured at
 * construction. Each listener instance therefore always opens the dialog for that one payload.
 */
package app.callback;

import android.view.View;

import com.selvavan.activity.UserMoneyTransferTabunganSembakoExe;

import org.json.JSONObject;

public class SembakoConfirmClickListener implements View.OnClickListener {
    public final UserMoneyTransferTabunganSembakoExe activity;
    public final JSONObject payload;

    public SembakoConfirmClickListener(UserMoneyTransferTabunganSembakoExe activity, JSONObject payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        this.activity.showPackageDialog(this.payload);
    }
}
