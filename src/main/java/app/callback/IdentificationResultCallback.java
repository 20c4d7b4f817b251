package app.callback;

import android.content.Intent;

import app.session.ReceiverInfoLoader;

import com.selvavan.activity.UserMoneyTransferExe;
import com.selvavan.activity.UserMoneyTransferUserIdentification;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onSuccess receives the recipient lookup JSON and opens the transfer screen. onError receives a
 * message that is only shown as a notification.
 */
public class IdentificationResultCallback implements ReceiverInfoLoader.ReceiverInfoListener {
    public final UserMoneyTransferUserIdentification activity;

    public IdentificationResultCallback(UserMoneyTransferUserIdentification activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String responseBody) {
        try {
            JSONObject json = new JSONObject(responseBody);
            // profile_name, user_id, fund_limit, opsi and the two messages must all be present. If
            // any is missing, "Oops, Bad output !" is shown and nothing opens.
            Intent intent = new Intent(activity.getApplicationContext(), UserMoneyTransferExe.class);
            intent.putExtra("app", "a2a");
            intent.putExtra("name", json.getString("profile_name"));
            intent.putExtra("receiver", json.getString("user_id"));
            intent.putExtra("fund_limit", json.getString("fund_limit"));
            intent.putExtra("opsi", json.getString("opsi"));
            intent.putExtra("transfer_message", "" + json.getString("transfer_message"));
            intent.putExtra("credit_message", "" + json.getString("credit_message"));
            this.activity.startActivity(intent);
            this.activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
            UserMoneyTransferUserIdentification.showNotificationAndReset(this.activity, "Notifikasi", "Oops, Bad output !");
        }
    }

    @Override
    public void onError(String message) {
        UserMoneyTransferUserIdentification.showNotificationAndReset(this.activity, "Notifikasi", message);
    }
}
