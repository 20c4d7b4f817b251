package app.response;

import android.util.Log;

import com.selvavan.fragment.FragmentMemberSettings$SettingsClick$ConfirmClick$QrCallback;

import org.json.JSONException;
import org.json.JSONObject;

import json.JsonWrapper;

import exception.ApiException;

import network.ApiListener;

/**
 * The listener must be a FragmentMemberSettings$SettingsClick$ConfirmClick$QrCallback; every
 * branch casts it.
 */
public class QrCodeCallback implements ApiListener {
    public final ServiceHolder.HolderListener listener;

    @Override
    public void onSuccess(JSONObject object) {
        // Fields are read through JsonWrapper; a missing status is detected with exists() and
        // reported as the device error.
        JsonWrapper fson = new JsonWrapper(object, 24);
        if (!fson.get("status").exists()) {
            ((FragmentMemberSettings$SettingsClick$ConfirmClick$QrCallback) listener).onError("Oops something went wrong on device !");
        } else if (fson.get("status").asBoolean()) {
            Log.e("GQR 1", fson.get("output").asString());
            // On success the output is only logged, and the listener ends the progress.
            ((FragmentMemberSettings$SettingsClick$ConfirmClick$QrCallback) listener).onError(fson.get("output").asString());
        } else {
            ((FragmentMemberSettings$SettingsClick$ConfirmClick$QrCallback) listener).onError(fson.get("message").asString());
        }
    }

    @Override
    public void onError(ApiException e) {
        if (e.message == null) {
            ((FragmentMemberSettings$SettingsClick$ConfirmClick$QrCallback) listener).onError(
                    "Tidak terhubung keserver ! : " + e.message);
        } else {
            try {
                JSONObject object = new JSONObject(e.message);
                // An error body with status true produces no callback.
                if (!object.getBoolean("status")) {
                    ((FragmentMemberSettings$SettingsClick$ConfirmClick$QrCallback) listener).onError(object.getString("message"));
                }
            } catch (JSONException f) {
                ((FragmentMemberSettings$SettingsClick$ConfirmClick$QrCallback) listener).onError("Tidak terhubung keserver !!");
            }
        }
    }

    /**
     * Only the listener is kept; serviceHolder is not stored.
     */
    public QrCodeCallback(ServiceHolder serviceHolder, ServiceHolder.HolderListener holderListener) {
        listener = holderListener;
    }
}
