/*
 * Turns a raw API reply into one message for the owner's showMessage: the JSON "message" field
 * when the reply is a JSON object that has it, otherwise the whole reply text.
 */
package app.response;

import exception.ApiException;

import network.ApiCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class CallbackWrapper implements ApiCallback {

    public final CallbackOwner wrapped;

    public CallbackWrapper(CallbackOwner wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onSuccess(String response) {
        try {
            // Throws JSONException when the text is not a JSON object or has no "message", and the
            // raw reply is then shown instead.
            wrapped.showMessage(new JSONObject(response).getString("message"));
        } catch (JSONException e) {
            wrapped.showMessage(response);
        }
    }

    @Override
    public void onError(ApiException e) {
        // A null exception message is replaced by a fixed text.
        wrapped.showMessage(e.message == null ? "Tidak terhubung keserver !" : e.message);
    }

}
