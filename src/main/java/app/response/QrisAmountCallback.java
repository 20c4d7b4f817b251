package app.response;

import com.selvavan.activity.QRISAmount$PayClick$PaymentCallback;

import exception.ApiException;

import network.ApiListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards QRIS payment results; the target must be a QRISAmount$PayClick$PaymentCallback.
 */
public class QrisAmountCallback implements ApiListener {
    public final QrisAmountTarget target;

    @Override
    public void onSuccess(JSONObject object) {

        try {

            // A response without "output" never reaches the success path.
            if (object.has("output")) {
                JSONObject output = new JSONObject(object.getString("output"));
                // On success the whole output object is passed on as its JSON text.
                if (object.getBoolean("status")) {

                    ((QRISAmount$PayClick$PaymentCallback) target).onSuccess("" + output);
                } else {

                    ((QRISAmount$PayClick$PaymentCallback) target).onError(
                            object.getString("message")
                    );
                }
            } else {

                ((QRISAmount$PayClick$PaymentCallback) target).onError(
                        "Harap hapus data aplikasi !"
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((QRISAmount$PayClick$PaymentCallback) target).onError(
                    "Oops something went wrong on device !"
            );
        }

    }

    /**
     * Every transport error maps to the one connection message; the body is not read.
     */
    @Override
    public void onError(ApiException e) {

        ((QRISAmount$PayClick$PaymentCallback) target).onError(
                "Tidak terhubung keserver !"
        );
    }

    public QrisAmountCallback(QrisAmountTarget target) {

        this.target = target;
    }
}
