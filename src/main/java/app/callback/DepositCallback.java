/*
 * Handles the deposit API response. On success it opens the deposit web view screen with the
 * deposit type, token, amount and user details, then closes the entry screen. On failure it shows
 * the server message as a notification.
 */
package app.callback;

import android.content.Intent;

import api.ApiClient;

import com.selvavan.activity.UserDeposit;
import com.selvavan.activity.UserDepositWebview;

public class DepositCallback implements ApiClient.ResponseListener {
    public final UserDeposit activity;
    public DepositCallback(UserDeposit a){
        this.activity = a;
    }

    @Override
    public void onSuccess(String response) {
        Intent intent = new Intent(activity.getApplicationContext(), UserDepositWebview.class);
        intent.putExtra("deposit_type", activity.depositType);
        intent.putExtra("api_token",activity.token);
        intent.putExtra("nominal",activity.amount);
        intent.putExtra("user_id",activity.userId);
        intent.putExtra("user_key",activity.userKey);
        activity.startActivity(intent);
        // Finishing removes the entry screen after the web view screen is launched.
        activity.finish();
    }

    @Override
    public void onError(String message) {
        activity.showNotification("Notifikasi", message);
    }
}
