/*
 * Sends the reply of a request made through UserDataManager to the inner listener of a
 * ReceiverInfoResultHolder. A true status parses "output" and passes it on as JSON text. A false
 * status with a "category" field first goes to NotificationBuilder, and that builder's boolean
 * result decides whether the error message still reaches the listener. HTTP errors are parsed the
 * same way, and a fixed message is used when the body is absent or is not valid JSON.
 */
package app.response;

import android.app.Activity;

import app.session.ReceiverInfoResultHolder;

import exception.ApiException;

import network.ApiListener;

import notification.NotificationBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results go to the holder's inner listener; the listener must be a ReceiverInfoResultHolder and
 * parent.context an Activity, since both are cast.
 */
public class CategoryResponseCallback implements ApiListener {
    public final UserDataManager.ManagerListener listener;
    public final UserDataManager parent;

    @Override
    public void onSuccess(JSONObject object) {
        try {
            // Output is parsed only when status is true, so a failed reply need not carry it.
            if (object.getBoolean("status")){
                // Parsing and then converting back to a string means an output that is not a JSON
                // object throws and is reported through the catch.
                JSONObject output = new JSONObject(object.getString("output"));
                ((ReceiverInfoResultHolder) listener).listener.onSuccess(""+output);

            } else {
                if (!object.getBoolean("status")) {

                    if (object.has("category")) {
                        // parent.context must be an Activity, or this cast throws
                        // ClassCastException, which the JSONException catch does not handle.
                        NotificationBuilder notificationBuilder = new NotificationBuilder((Activity) parent.context, 2);
                        // When handleCategory returns false, the method returns at once and the
                        // listener is not called.
                        if (!notificationBuilder.handleCategory(object.getString("category"), object.getString("message"))) {
                            return;
                        }
                    }
                    ((ReceiverInfoResultHolder) listener).listener.onError(
                            object.getString("message")
                    );
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((ReceiverInfoResultHolder) listener).listener.onError(
                    "Oops something went wrong on device !"
            );
        }
    }

    @Override
    public void onError(ApiException e) {
        if (e.message==null){
            ((ReceiverInfoResultHolder) listener).listener.onError("Tidak terhubung keserver !");
        } else {
            try {
                JSONObject object = new JSONObject(e.message);
                // A true status in an error body sends nothing, and the return below also skips
                // the fixed fallback message.
                if (!object.getBoolean("status")) {

                    if (object.has("category")){
                        NotificationBuilder notificationBuilder = new NotificationBuilder((Activity) parent.context,2);
                        if (!notificationBuilder.handleCategory(object.getString("category"),object.getString("message"))){
                            return;
                        }
                    }
                    ((ReceiverInfoResultHolder) listener).listener.onError(object.getString("message"));
                }
                // Reached only after a successful parse, so the fallback after the catch is sent
                // only for bodies that are not JSON or that lack "status", "message" or "category"
                // values.
                return;
            }catch (JSONException ignored){
            }
            ((ReceiverInfoResultHolder) listener).listener.onError("Tidak terhubung keserver !");
        }
    }

    /**
     * Both arguments are stored, and parent supplies the context for notifications.
     */
    public CategoryResponseCallback(UserDataManager userDataManager, UserDataManager.ManagerListener listener){
        this.parent = userDataManager;
        this.listener = listener;

    }
}
