/*
 * Relays the reply to a sembako request to the listener of a TransferResultHolder target. The
 * whole reply is logged before parsing. If "output" exists, it is parsed first, and then a true
 * status sends it to onSuccess as JSON text while a false status sends the message to onError. A
 * missing output, JSON failures and HTTP errors end in onError, apart from a JSON error body whose
 * status is true.
 */
package app.response;

import android.util.Log;

import app.session.TransferResultHolder;

import exception.ApiException;

import network.ApiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SembakoCallback implements ApiListener {
    public final SembakoTarget target;

    @Override
    public void onSuccess(JSONObject object) {
        Log.e("TABUNGAN_SEMBAKO1", ""+object);
        try {
            // Example: {"status":false,"output":"{}","message":"x"} sends "x" to onError, while
            // {"status":false,"message":"x"} has no output and gets the fixed message instead.
            if (object.has("output")) {
                JSONObject output = new JSONObject(object.getString("output"));
                if (object.getBoolean("status")) {

                    ((TransferResultHolder) target).listener.onSuccess(
                            ""+output
                    );
                } else {

                    ((TransferResultHolder) target).listener.onError(
                            object.getString("message")
                    );
                }
            } else {

                ((TransferResultHolder) target).listener.onError(
                        "Harap hapus data aplikasi !"
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((TransferResultHolder) target).listener.onError(
                    "Oops something went wrong on device !"
            );
        }
    }

    @Override
    public void onError(ApiException e) {
        if (e.message==null){
            ((TransferResultHolder) target).listener.onError("Tidak terhubung keserver !");
        } else {
            try {
                JSONObject object = new JSONObject(e.message);
                if (!object.getBoolean("status")) {

                    ((TransferResultHolder) target).listener.onError(
                            object.getString("message")
                    );
                }
                // Reached only after a successful parse, so the fixed message below covers
                // unparsable bodies only.
                return;
            }catch (JSONException ignored){
            }
            ((TransferResultHolder) target).listener.onError("Tidak terhubung keserver !");
        }
    }

    /**
     * The target must be a TransferResultHolder at runtime, because every method casts it.
     */
    public SembakoCallback(SembakoTarget target) {

        this.target = target;
    }
}
