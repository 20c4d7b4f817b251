/*
 * Forwards the outcome of the QRIS amount request to a target that is cast to QrisPaymentCallback.
 * When a reply carries "output", that field is parsed. A true status then sends the output to
 * onSuccess as JSON text, and a false status sends the message to onError. A missing output or any
 * JSON failure sends a fixed error instead.
 */
package app.response;

import com.selvavan.activity.QrisPaymentCallback;

import exception.ApiException;

import network.ApiListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards QRIS payment results; the target must be a QrisPaymentCallback.
 */
public class QrisAmountCallback implements ApiListener {
    public final QrisAmountTarget target;

    @Override
    public void onSuccess(JSONObject object) {

        try {

            if (object.has("output")) {
                // Parsing happens before status is checked, so a malformed output ends in the
                // catch even when status is false.
                JSONObject output = new JSONObject(object.getString("output"));
                if (object.getBoolean("status")) {

                    ((QrisPaymentCallback) target).onSuccess("" + output);
                } else {

                    ((QrisPaymentCallback) target).onError(
                            object.getString("message")
                    );
                }
            } else {

                ((QrisPaymentCallback) target).onError(
                        "Harap hapus data aplikasi !"
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((QrisPaymentCallback) target).onError(
                    "Oops something went wrong on device !"
            );
        }

    }

    /**
     * Every transport error is reported with one fixed message, whatever its body; e itself is
     * never inspected.
     */
    @Override
    public void onError(ApiException e) {

        ((QrisPaymentCallback) target).onError(
                "Tidak terhubung keserver !"
        );
    }

    /**
     * Stored as a QrisAmountTarget but cast to QrisPaymentCallback in every method.
     */
    public QrisAmountCallback(QrisAmountTarget target) {

        this.target = target;
    }
}
