/*
 * Interprets a reply for a ScheduledTransferListener target and reports it through that target's
 * callback. When the reply has an "output" field, that field is parsed as JSON first and only then
 * does the status choose the branch. Replies without output, and JSON failures, get fixed
 * messages. For HTTP errors, a JSON body forwards its message only when its status is false.
 */
package app.response;

import app.session.ScheduledTransferListener;

import exception.ApiException;

import network.ApiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OutputCallback implements ApiListener {
    public final OutputTarget target;

    @Override
    public void onSuccess(JSONObject object) {
        try {
            // Output is parsed before status is read, so a malformed output fails the whole reply
            // even when status is false.
            if (object.has("output")) {
                JSONObject output = new JSONObject(object.getString("output"));
                if (object.getBoolean("status")) {

                    ((ScheduledTransferListener) target).callback.onError(
                            ""+output
                    );
                } else {

                    ((ScheduledTransferListener) target).callback.onSuccess(
                            object.getString("message")
                    );
                }
            } else {

                ((ScheduledTransferListener) target).callback.onSuccess(
                        "Harap hapus data aplikasi !"
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((ScheduledTransferListener) target).callback.onSuccess(
                    "Oops something went wrong on device !"
            );
        }
    }

    @Override
    public void onError(ApiException e) {
        // A null message leaves no body to parse, so a fixed message is sent.
        if (e.message==null){
            ((ScheduledTransferListener) target).callback.onSuccess("Tidak terhubung keserver !");
        } else {
            try {
                JSONObject object = new JSONObject(e.message);
                if (!object.getBoolean("status")) {

                    ((ScheduledTransferListener) target).callback.onSuccess(
                            object.getString("message")
                    );
                }
                // Skips the fallback after a body is parsed, including one whose status is true,
                // which then sends nothing.
                return;
            }catch (JSONException ignored){
            }
            ((ScheduledTransferListener) target).callback.onSuccess("Tidak terhubung keserver !");
        }
    }

    /**
     * The target must be a ScheduledTransferListener at runtime, because every method casts it.
     */
    public OutputCallback(OutputTarget target) {

        this.target = target;
    }
}
