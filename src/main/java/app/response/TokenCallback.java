/*
 * Delivers a token reply to a target that must be a TokenRequestHandler. A true status parses
 * "output" and passes its "token" to the handler's listener. A false status, malformed JSON and
 * failed calls go to the handler's own onError instead. An error body with a true status reaches
 * neither.
 */
package app.response;

import app.auth.TokenRequestHandler;

import exception.ApiException;

import network.ApiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenCallback implements ApiListener {
    public final TokenTarget target;

    @Override
    public void onSuccess(JSONObject object) {
        try {
            // Output is parsed only when status is true, so a failed reply need not carry it.
            if (object.getBoolean("status")) {
                JSONObject output = new JSONObject(object.getString("output"));
                ((TokenRequestHandler) target).listener.onToken(output.getString("token"));
            } else {
                ((TokenRequestHandler) target).onError(
                        object.getString("message")
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((TokenRequestHandler) target).onError(
                    "Oops something went wrong on device !"
            );
        }
    }

    @Override
    public void onError(ApiException e) {

        if (e.message==null){
            ((TokenRequestHandler) target).onError("Tidak terhubung keserver !");
        } else {
            try {
                JSONObject object = new JSONObject(e.message);
                // Only a false status forwards the body's message.
                if (!object.getBoolean("status")) {

                    ((TokenRequestHandler) target).onError(object.getString("message"));
                }
                // The return limits the fixed message below to error bodies that fail to parse.
                return;
            }catch (JSONException ignored){
            }
            ((TokenRequestHandler) target).onError("Tidak terhubung keserver !");
        }

    }

    /**
     * Stored as a TokenTarget but cast to TokenRequestHandler in both methods.
     */
    public TokenCallback(TokenTarget target) {
        this.target = target;

    }
}
