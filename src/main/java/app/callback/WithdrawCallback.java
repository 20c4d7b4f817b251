/*
 * Handles the withdrawal request reply. Success opens UserWithdrawWebview with the token, amount,
 * user id and user key from the activity, finishes the activity and ignores the message. Failure
 * shows an alert.
 */
package app.callback;

import android.content.Intent;

import com.selvavan.activity.UserWithdraw;
import com.selvavan.activity.UserWithdrawWebview;

import api.ApiClient;

public class WithdrawCallback implements ApiClient.ResponseListener {
    public final UserWithdraw activity;

    public WithdrawCallback(UserWithdraw activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message) {
        Intent intent = new Intent(activity.getApplicationContext(), UserWithdrawWebview.class);
        intent.putExtra("api_token", activity.token);
        // amount holds whatever value the activity has now; the amount watcher resets it to empty
        // after an over-limit entry.
        intent.putExtra("nominal", activity.amount);
        intent.putExtra("user_id", activity.userId);
        intent.putExtra("user_key", activity.userKey);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(String message) {
        activity.showErrorAlert("Notifikasi", message);
    }
}
