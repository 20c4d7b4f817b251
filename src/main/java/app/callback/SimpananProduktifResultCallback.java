/*
 * Receives the outcome of a scheduled transfer. onSuccess shows the response text as a
 * notification and hides the HUD. onError expects its message to be a JSON transfer record and
 * opens the success screen with it.
 */
package app.callback;

import android.content.Intent;

import app.session.ScheduledTransferState;

import com.selvavan.activity.UserMoneyTransferSimpananProduktif;
import com.selvavan.activity.UserMoneyTransferSuccess;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpananProduktifResultCallback implements ScheduledTransferState.ScheduledTransferCallback {
    public final UserMoneyTransferSimpananProduktif activity;
    public SimpananProduktifResultCallback(UserMoneyTransferSimpananProduktif a){this.activity=a;};

    @Override
    public void onSuccess(String response) {
        activity.showNotification("Notifikasi", response);
        activity.progressHud.dismiss();
    }


    @Override
    public void onError(String message) {
        try {
            // The message must be JSON containing history_fund, history_reference and
            // history_time. If parsing fails or any key is missing, the catch branch shows the
            // exception message and dismisses the HUD instead.
            JSONObject json = new JSONObject(message);
            Intent intent = new Intent(activity.getApplicationContext(), UserMoneyTransferSuccess.class);
            intent.putExtra("user_id_receiver", activity.receiver);
            intent.putExtra("name", activity.name);
            intent.putExtra("amount", json.getString("history_fund"));
            intent.putExtra("reference", json.getString("history_reference"));
            intent.putExtra("time", json.getString("history_time"));
            activity.startActivity(intent);
            // The transfer screen is finished only after the success screen has been started.
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.showNotification("Notifikasi", e.getMessage());
            activity.progressHud.dismiss();
        }
    }
}
