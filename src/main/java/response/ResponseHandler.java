/*
 * Turns both outcomes of an API call into exactly one onMessage call, so the receiver gets plain
 * text and cannot tell success from error.
 */
package response;

import org.json.JSONException;
import org.json.JSONObject;

import exception.ApiException;
import network.ApiListener;

/**
 * Hands the message of a back-end answer, or the reason there is none, to a MessageCallback.
 */
public class ResponseHandler implements ApiListener {
    public final MessageCallback callback;

    public ResponseHandler(MessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject object) {
        try {
            // An answer without a readable message member falls back to the fixed device-side
            // text.
            callback.onMessage(object.getString("message"));
        } catch (JSONException e) {
            callback.onMessage("Oops something went wrong on device !");
        }
    }

    @Override
    public void onError(ApiException e) {
        if (e.message == null) {
            callback.onMessage("Tidak terhubung keserver !");
        } else {
            try {
                // The error body is read as JSON with a message member, e.g. {"message":"Invalid
                // PIN"} gives "Invalid PIN"; a plain-text or HTML body gets the fixed fallback.
                callback.onMessage(new JSONObject(e.message).getString("message"));
            } catch (JSONException ignored) {
                callback.onMessage("Tidak terhubung keserver !");
            }
        }
    }
}
