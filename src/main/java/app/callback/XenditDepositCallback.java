/*
 * Handles a successful deposit request by toasting the deposit type and opening the fee screen.
 * The fee screen receives the token, user details, entered amount, deposit type and a fee value,
 * and this screen is then closed. An error shows the message as an alert.
 */
package app.callback;

import android.content.Intent;
import android.widget.Toast;

import api.ApiClient;

import com.selvavan.activity.UserDepositXendit;
import com.selvavan.activity.UserDepositXenditFee;

public class XenditDepositCallback implements ApiClient.ResponseListener {
    public final UserDepositXendit activity;
    public XenditDepositCallback(UserDepositXendit a){this.activity = a;}

    @Override
    public void onSuccess(String response) {
        Toast.makeText(activity.getApplicationContext(), ""+activity.depositType, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(activity, UserDepositXenditFee.class);
        intent.putExtra("api_token",activity.tokenHash);
        intent.putExtra("user_id",activity.userId);
        intent.putExtra("user_key",activity.userKey);
        intent.putExtra("user_key",activity.userKey);
        // money is the amountInput string as it stands, which the amount watcher may have emptied.
        intent.putExtra("money",activity.amountInput);
        intent.putExtra("deposit_type", activity.depositType);
        // The fee is forwarded unchanged from the intent that started this activity. If that extra
        // is absent, getStringExtra returns null and null is passed on.
        intent.putExtra("xendit_fee", activity.getIntent().getStringExtra("xendit_fee"));

        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(String message) {
        activity.showAlert("Notifikasi", message);
    }
}
