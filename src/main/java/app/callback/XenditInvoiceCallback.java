/*
 * Handles the response to an invoice request. On success it reads invoice_url from the JSON body,
 * opens UserDepositXenditSend with that URL and finishes the fee screen. On a JSON error or a
 * request failure it shows a toast, calls a() on the activity's progressHud and leaves the fee
 * screen open.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.response.ResponseCallback;

import com.selvavan.activity.UserDepositXenditFee;
import com.selvavan.activity.UserDepositXenditSend;

import org.json.JSONException;
import org.json.JSONObject;

public class XenditInvoiceCallback implements ResponseCallback {
    public final UserDepositXenditFee activity;

    public XenditInvoiceCallback(UserDepositXenditFee activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String responseBody) {
        try {
            JSONObject json = new JSONObject(responseBody);
            Intent intent = new Intent(activity.getApplicationContext(), UserDepositXenditSend.class);
            // A missing invoice_url key makes getString throw, which sends control to the catch
            // branch below.
            intent.putExtra("invoice_url", Uri.parse(json.getString("invoice_url")).toString());
            activity.startActivity(intent);
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Data Not Direct, Coba kembali", Toast.LENGTH_LONG).show();
            // progressHud.a() is reached only on the two failure paths; on success the activity
            // finishes instead.
            activity.progressHud.a();
        }
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(activity.getApplicationContext(), error, Toast.LENGTH_LONG).show();
        activity.progressHud.a();
    }
}
