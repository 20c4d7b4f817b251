// The JSON answer listener shared by the OTP and identification callbacks: the output's JSON text on status true, else the server's message.
package app.response;

import exception.ApiException;

import network.ApiListener;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OutputResponse implements ApiListener {

    public abstract void onOutput(String output);

    public abstract void onFailure(String message);

    @Override
    public void onSuccess(JSONObject object) {
        try {
            if (object.getBoolean("status")) {
                // output arrives as a string holding JSON; parsing and re-serializing it hands
                // subclasses normalized JSON text, and a non-JSON output falls into the device
                // error message.
                onOutput("" + new JSONObject(object.getString("output")));
            } else {
                onFailure(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onFailure("Oops something went wrong on device !");
        }
    }

    @Override
    public void onError(ApiException e) {
        // A null message gives the single-exclamation text; a JSON error body supplies its message
        // field; any other body gives the double-exclamation text, so the two fallbacks can be
        // told apart.
        if (e.message == null) {
            onFailure("Tidak terhubung keserver !");
        } else {
            try {
                onFailure(new JSONObject(e.message).getString("message"));
            } catch (JSONException err) {
                onFailure("Tidak terhubung keserver !!");
            }
        }
    }
}
