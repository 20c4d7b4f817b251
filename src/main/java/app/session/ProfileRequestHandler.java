package app.session;

import android.content.Context;

import api.ApiClient;
import com.androidnetworking.AndroidNetworking;
import config.AppConfig;
import app.response.LogoutApi;

/**
 * After the first API call succeeds, calls LogoutApi.logout with email and password and saves its
 * reply through ProfileSaver.
 */
public class ProfileRequestHandler implements ApiClient.ResponseListener {
    public final Context context;
    public final ProfileContract contract;
    public final String email;
    public final String password;
    public final ProfileContract.ProfileListener listener;

    public ProfileRequestHandler(ProfileContract contract, Context context, String email, String password, ProfileContract.ProfileListener listener) {
        this.contract = contract;
        this.context = context;
        this.email = email;
        this.password = password;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        // The response string is not used. Only reaching success matters here.
        ProfileContract contract = this.contract;
        Context context = this.context;
        String email = this.email;
        String password = this.password;
        // Forwards both outcomes unchanged to the caller's listener.
        ProfileContract.ProfileListener listener = new ProfileContract.ProfileListener() {
            @Override
            public void onSuccess(String s) {
                ProfileRequestHandler.this.listener.onSuccess(s);
            }

            @Override
            public void onError(String message) {
                ProfileRequestHandler.this.listener.onError(message);
            }
        };
        AndroidNetworking.initialize(context, AppConfig.get());
        LogoutApi.logout(email, password, new ProfileSaver(contract, context, listener));
    }

    /**
     * An error from the first call skips the logout step entirely.
     */
    @Override
    public void onError(String str) {
        this.listener.onError(str);
    }
}
