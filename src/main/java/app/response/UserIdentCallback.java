/*
 * Parses the user-data response itself rather than through OutputResponse. A present output field
 * is parsed as JSON before status is read, and a true status passes that object's JSON text on. A
 * false status, a missing output and malformed JSON each produce a distinct error message. Failed
 * requests report the error body's message only when its status is false.
 */
package app.response;

import app.session.UserIdentSaver;

import exception.ApiException;

import network.ApiListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The target must be a UserIdentSaver; success goes to onUserIdentified, errors to its callback.
 */
public class UserIdentCallback implements ApiListener {
    public final UserIdentTarget target;

    @Override
    public void onSuccess(JSONObject object) {
        try {
            // Without "output" the success path is never reached.
            if (object.has("output")) {
                // A non-JSON output string throws here and leads to the device error message, even
                // when status is false.
                JSONObject output = new JSONObject(object.getString("output"));
                // On success the output object is passed on as its JSON text.
                if (object.getBoolean("status")){

                    ((UserIdentSaver) target).onUserIdentified(""+output);

                } else {

                    ((UserIdentSaver) target).callback.onError(
                            object.getString("message")
                    );
                }
            } else {

                ((UserIdentSaver) target).callback.onError(
                        "Harap hapus data aplikasi !"
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((UserIdentSaver) target).callback.onError(
                    "Oops something went wrong on device !"
            );
        }
    }

    @Override
    public void onError(ApiException e) {
        // With no message, the exception's getMessage text is appended; if that is null too, the
        // word "null" is appended.
        if (e.message==null){
            ((UserIdentSaver) target).callback.onError("Tidak terhubung keserver !"+e.getMessage());
        } else {
            try {
                JSONObject object = new JSONObject(e.message);
                // An error body with status true produces no callback; a body that is not JSON
                // gives the "!!" message.
                if (!object.getBoolean("status")) {

                    ((UserIdentSaver) target).callback.onError(
                            object.getString("message")
                    );
                }
            } catch (JSONException err){
                ((UserIdentSaver) target).callback.onError("Tidak terhubung keserver !!");
            }
        }
    }

    public UserIdentCallback(UserIdentTarget target) {

        this.target = target;
    }
}
