/*
 * Splits an API answer on its boolean status: true hands the output member to onSuccess, false
 * hands message to onFailure, and transport errors also end in onFailure. Each event yields
 * exactly one callback.
 */
package response;

import org.json.JSONException;
import org.json.JSONObject;

import app.response.ResponseCallback;
import exception.ApiException;
import network.ApiListener;

/**
 * Reads the invoice answer: the output's JSON text on success, else the server's message.
 */
public class XenditResponseListener implements ApiListener {
    public final ResponseCallback callback;

    public XenditResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject object) {
        try {
            // A missing status, or a missing output or message, lands in the catch, so the caller
            // sees the fixed device-side text instead.
            if (object.getBoolean("status")) {
                callback.onSuccess(object.getString("output"));
            } else {
                callback.onFailure(object.getString("message"));
            }
        } catch (JSONException e) {
            callback.onFailure("Oops something went wrong on device !");
        }
    }

    @Override
    public void onError(ApiException e) {
        if (e.message == null) {
            callback.onFailure("Tidak terhubung keserver !");
        } else {
            try {
                // Same parsing as ResponseHandler.onError: the message of a JSON error body, or
                // else the fixed fallback text.
                callback.onFailure(new JSONObject(e.message).getString("message"));
            } catch (JSONException ignored) {
                callback.onFailure("Tidak terhubung keserver !");
            }
        }
    }
}
