/*
 * Handles the reply to the key request for a BarcodeStore listener. A true status parses "output"
 * and delivers its "key" through onKeyReceived. Failures, parse errors and HTTP errors go to the
 * store's own callback as messages. The field is declared as UserDataListener, but every path
 * casts it to BarcodeStore, so any other listener type throws ClassCastException.
 */
package app.response;

import app.session.BarcodeStore;

import exception.ApiException;

import network.ApiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyResponseCallback implements ApiListener {
    public final UserDataStore.UserDataListener listener;


    @Override
    public void onSuccess(JSONObject object) {

        try {
            // "output" is parsed only when status is true, so a failed reply need not carry it.
            if (object.getBoolean("status")) {
                JSONObject output = new JSONObject(object.getString("output"));

                ((BarcodeStore) listener).onKeyReceived(output.getString("key"));
            } else {

                ((BarcodeStore) listener).callback.onError(
                        object.getString("message")
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((BarcodeStore) listener).callback.onError(
                    "Oops something went wrong on device !"
            );
        }
    }

    @Override
    public void onError(ApiException e) {

        if (e.message == null) {
            ((BarcodeStore) listener).callback.onError(
                    "Tidak terhubung keserver !"
            );
        } else {
            try {
                JSONObject object = new JSONObject(e.message);
                // An error body whose status is true produces no callback at all.
                if (!object.getBoolean("status")) {

                    ((BarcodeStore) listener).callback.onError(
                            object.getString("message")
                    );
                }
            } catch (JSONException err) {
                ((BarcodeStore) listener).callback.onError(
                        "Tidak terhubung keserver !!"
                );
            }
        }

    }

    /**
     * The UserDataStore argument is not stored.
     */
    public KeyResponseCallback(UserDataStore userDataStore, UserDataStore.UserDataListener listener) {
        this.listener = listener;

    }
}
