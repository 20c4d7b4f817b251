/*
 * Turns the receiver lookup made after a QR scan into a transfer screen. The JSON reply fills the
 * extras for UserMoneyTransferSimpananProduktif, and then the QRCode activity finishes. Any
 * failure ends in QRCode.clearTokenAndNotify.
 */
package app.callback;

import android.content.Intent;

import com.selvavan.activity.QRCode;
import com.selvavan.activity.UserMoneyTransferSimpananProduktif;

import org.json.JSONException;
import org.json.JSONObject;

public class QrTransferCallback implements app.session.ReceiverInfoLoader.ReceiverInfoListener {
    public final QRCode activity;

    public QrTransferCallback(QRCode activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject json = new JSONObject(response);
            Intent intent = new Intent(activity.getApplicationContext(), UserMoneyTransferSimpananProduktif.class);
            // Each getString throws JSONException when its key is missing. One absent field
            // therefore skips the transfer screen and shows the load-failure message instead.
            intent.putExtra("opsi", json.getString("opsi"));
            // The app and category extras are fixed values and are not taken from the reply.
            intent.putExtra("app", "app");
            intent.putExtra("category", "0");
            intent.putExtra("name", json.getString("profile_name"));
            intent.putExtra("receiver", json.getString("user_id"));
            intent.putExtra("fund_limit", json.getString("fund_limit"));
            intent.putExtra("transfer_message", "" + json.getString("transfer_message"));
            intent.putExtra("credit_message", "" + json.getString("credit_message"));
            activity.startActivity(intent);
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
            QRCode.clearTokenAndNotify(activity, "Notifikasi", "Gagal memuat data!");
        }
    }

    @Override
    public void onError(String data) {
        QRCode.clearTokenAndNotify(activity, "Notifikasi", data);
    }
}
