/*
 * Handles the deposit request result. Success opens the deposit web view screen with the token,
 * user details, amount and deposit type, then finishes this screen. Failure shows the message as a
 * notification.
 */
package app.callback;

import android.content.Intent;

import api.ApiClient;

import com.selvavan.activity.UserDepositMidtrans;
import com.selvavan.activity.UserDepositMidtransWebview;

public class MidtransDepositCallback implements ApiClient.ResponseListener {
    public final UserDepositMidtrans activity;
    public MidtransDepositCallback(UserDepositMidtrans a){this.activity = a;}

    @Override
    public void onSuccess(String response) {
        Intent intent = new Intent(activity, UserDepositMidtransWebview.class);
        intent.putExtra("api_token",activity.token);
        intent.putExtra("user_id",activity.userId);
        intent.putExtra("user_key",activity.userKey);
        intent.putExtra("user_key",activity.userKey);
        // money carries the activity's amount string exactly as it stands, which the amount
        // watcher may have reset to empty.
        intent.putExtra("money",activity.amount);
        intent.putExtra("deposit_type", activity.depositType);
        activity.startActivity(intent);
        // finish() runs after startActivity, so this screen is closed once the web view screen has
        // been launched.
        activity.finish();
    }

    @Override
    public void onError(String message) {
        activity.showNotification("Notifikasi", message);
    }
}
