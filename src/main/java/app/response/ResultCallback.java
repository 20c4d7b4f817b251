/*
 * Reports a transfer reply through the callback of a target that must be a TransferListener. When
 * an "output" field exists, it is parsed as a JSON object before status decides the branch. An
 * absent output and malformed JSON get fixed messages instead. For HTTP errors, a JSON body with a
 * false status forwards its message, a true status forwards nothing, and an empty or unparsable
 * body gives a fixed message.
 */
package app.response;

import app.session.TransferListener;

import exception.ApiException;

import network.ApiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultCallback implements ApiListener {
    public final ResultTarget target;

    @Override
    public void onSuccess(JSONObject object) {
        try {
            if (object.has("output")) {
                // A malformed output string throws here and is reported through the catch,
                // whatever the status.
                JSONObject output = new JSONObject(object.getString("output"));
                if (object.getBoolean("status")) {

                    ((TransferListener) target).callback.onError(
                            ""+output
                    );

                } else {

                    ((TransferListener) target).callback.onSuccess(
                            object.getString("message")
                    );
                }
            } else {

                ((TransferListener) target).callback.onSuccess(
                        "Harap hapus data aplikasi !"
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((TransferListener) target).callback.onSuccess(
                    "Oops something went wrong on device !"
            );
        }
    }

    @Override
    public void onError(ApiException e) {
        if (e.message==null){
            ((TransferListener) target).callback.onSuccess("Tidak terhubung keserver !");
        } else {
            try {
                JSONObject object = new JSONObject(e.message);
                if (!object.getBoolean("status")) {

                    ((TransferListener) target).callback.onSuccess(object.getString("message"));
                }
                // Returning after a parsed body keeps the fallback below for JSON failures only.
                return;
            }catch (JSONException ignored){
            }
            ((TransferListener) target).callback.onSuccess("Tidak terhubung keserver !");
        }
    }

    /**
     * Stored as a ResultTarget but cast to TransferListener in every method.
     */
    public ResultCallback(ResultTarget target) {
        this.target = target;
    }
}
