/*
 * Turns a logout reply into a success or error call on the listener of a LogoutResultHolder
 * target. On success, only the status is read: true sends the literal text "null" to onSuccess,
 * and false sends the message. A missing status or any JSON failure sends a fixed error. HTTP
 * errors forward a JSON body's message when its status is false.
 */
package app.response;

import app.session.LogoutResultHolder;

import exception.ApiException;

import network.ApiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusCallback implements ApiListener {
    public final StatusTarget target;

    @Override
    public void onSuccess(JSONObject object) {
        try {
            if (object.has("status")) {

                // getBoolean accepts a boolean or the strings "true" and "false", ignoring case;
                // any other value throws into the catch.
                if (object.getBoolean("status")){
                    ((LogoutResultHolder) target).listener.onSuccess("null");

                } else {

                    ((LogoutResultHolder) target).listener.onError(object.getString("message"));
                }
            } else {

                ((LogoutResultHolder) target).listener.onError("Oops something went wrong on device !");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((LogoutResultHolder) target).listener.onError(
                    "Oops something went wrong on device !"
            );
        }
    }

    @Override
    public void onError(ApiException e) {
        if (e.message==null){
            ((LogoutResultHolder) target).listener.onError("Tidak terhubung keserver !");
        } else {
            try {
                JSONObject object = new JSONObject(e.message);
                if (!object.getBoolean("status")) {
                    ((LogoutResultHolder) target).listener.onError(object.getString("message"));
                }
                // After a parsed body the method ends, so a true status in an error body reaches
                // neither listener method.
                return;
            }catch (JSONException ignored){
            }
            ((LogoutResultHolder) target).listener.onError("Tidak terhubung keserver !");
        }
    }

    /**
     * The target must be a LogoutResultHolder at runtime, because every method casts it.
     */
    public StatusCallback(StatusTarget target) {
        this.target = target;
    }
}
