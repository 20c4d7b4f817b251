/*
 * Receives the money transfer result. onSuccess shows the response text in an error dialog and
 * hides the HUD. onError treats its message as a JSON transfer record and opens the success screen
 * with the receiver's phone and name.
 */
package app.callback;

import android.content.Intent;

import app.session.TransferState;

import com.selvavan.activity.UserMoneyTransferExe;
import com.selvavan.activity.UserMoneyTransferSuccess;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferExeResultCallback implements TransferState.TransferCallback {
    public final UserMoneyTransferExe activity;
    public TransferExeResultCallback(UserMoneyTransferExe a){this.activity=a;};

    @Override
    public void onSuccess(String response) {
        activity.showErrorDialog("Notifikasi", response);
        activity.progressHud.dismiss();
    }

    @Override
    public void onError(String message) {
        JSONObject json = null;
        try {
            // The JSON must hold history_fund, history_reference and history_time. If it is not
            // valid JSON or any key is absent, the catch branch shows the exception message and
            // dismisses the HUD.
            json = new JSONObject(message);
            Intent intent = new Intent(this.activity.getApplicationContext(), UserMoneyTransferSuccess.class);
            intent.putExtra("user_id_receiver", this.activity.receiverPhone);
            intent.putExtra("name", this.activity.receiverName);
            intent.putExtra("amount", json.getString("history_fund"));
            intent.putExtra("reference", json.getString("history_reference"));
            intent.putExtra("time", json.getString("history_time"));
            this.activity.startActivity(intent);
            // The transfer screen finishes only after the success screen has been started.
            this.activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.showErrorDialog("Notifikasi", e.getMessage());
            activity.progressHud.dismiss();
        }
    }
}
