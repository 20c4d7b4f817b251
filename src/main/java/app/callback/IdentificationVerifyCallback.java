/*
 * Loader listener for UserIdentificationVerify that treats any result as a message. It passes the
 * result to clearUserAndShowMessage under the title Notifikasi.
 */
package app.callback;

import com.selvavan.activity.UserIdentificationVerify;

import loader.ActivityDataLoader;

public class IdentificationVerifyCallback implements ActivityDataLoader.DataListener {
    public final UserIdentificationVerify activity;

    public IdentificationVerifyCallback(UserIdentificationVerify activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        UserIdentificationVerify.clearUserAndShowMessage(activity, "Notifikasi", response);
    }
}
