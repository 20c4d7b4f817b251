/*
 * Reads the GQR reply through JsonWrapper and reports every outcome as a string to the listener's
 * single method. A missing status gives a fixed message, a true status forwards the output text,
 * and a false status forwards the reply's message. HTTP errors with a JSON body forward its
 * message only when its status is false.
 */
package app.response;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import json.JsonWrapper;

import exception.ApiException;

import network.ApiListener;

/**
 * Hands each outcome of the GQR request to the listener's onError.
 */
public class QrCodeCallback implements ApiListener {
    public final ServiceHolder.HolderListener listener;

    @Override
    public void onSuccess(JSONObject object) {
        JsonWrapper fson = new JsonWrapper(object, 24);
        // exists() guards the asBoolean call on the next branch, so a reply without status never
        // reaches it.
        if (!fson.get("status").exists()) {
            listener.onError("Oops something went wrong on device !");
        } else if (fson.get("status").asBoolean()) {
            Log.e("GQR 1", fson.get("output").asString());
            // On success the output is only logged, and the listener ends the progress.
            listener.onError(fson.get("output").asString());
        } else {
            listener.onError(fson.get("message").asString());
        }
    }

    @Override
    public void onError(ApiException e) {
        if (e.message == null) {
            listener.onError(
                    "Tidak terhubung keserver ! : " + e.message);
        } else {
            try {
                JSONObject object = new JSONObject(e.message);
                // A true status in the error body sends nothing to the listener.
                if (!object.getBoolean("status")) {
                    listener.onError(object.getString("message"));
                }
            } catch (JSONException f) {
                // Any JSON failure, including a missing "message", falls back to a fixed text.
                listener.onError("Tidak terhubung keserver !!");
            }
        }
    }

    /**
     * The ServiceHolder argument is not stored.
     */
    public QrCodeCallback(ServiceHolder serviceHolder, ServiceHolder.HolderListener holderListener) {
        listener = holderListener;
    }
}
