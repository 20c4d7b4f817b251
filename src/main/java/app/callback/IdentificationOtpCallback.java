/*
 * Handles the token step of user identification. With a token, it requests the profile for the
 * entered phone number and hands the reply to an IdentificationResendCallback. On failure, it
 * wipes the local tables and shows the message.
 */
package app.callback;

import android.util.Log;

import com.selvavan.activity.UserIdentification;

import api.ApiClient;
import app.session.ProfileContract;
import app.session.ProfileRequestHandler;
import com.androidnetworking.AndroidNetworking;
import config.AppConfig;

public class IdentificationOtpCallback implements app.session.TokenStore.TokenListener {
    public final UserIdentification activity;

    public IdentificationOtpCallback(UserIdentification activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String token) {
        ProfileContract model = activity.model;
        // Concatenating with an empty string yields phoneDigits as a String, whatever its declared
        // type.
        String phone = activity.phoneDigits + "";
        IdentificationResendCallback resendCallback = new IdentificationResendCallback(activity);
        AndroidNetworking.initialize(activity, AppConfig.get());
        new ApiClient().request(activity, token, new ProfileRequestHandler(model, activity, phone, token, resendCallback));
    }

    @Override
    public void onError(String message) {
        Log.d("UI 1", message);
        new app.storage.LocalDataManager(activity).clearTables();
        activity.clearUserAndShowMessage("Notifikasi", message);
    }
}
