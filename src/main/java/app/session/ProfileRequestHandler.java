/*
 * Unlike the other handlers here, this one ignores the first call's reply string: only its success
 * starts the next step, and the phone and token come from the constructor. ProfileContract is
 * handed on to ProfileSaver, and neither class reads it. The caller's listener ends up with the
 * saved identification reply or with an error from either call.
 */
package app.session;

import android.content.Context;

import api.ApiClient;
import com.androidnetworking.AndroidNetworking;
import config.AppConfig;
import app.response.IdentificationApi;

/**
 * After the first API call succeeds, calls IdentificationApi.requestIdentification with the phone number and token and saves its
 * reply through ProfileSaver.
 */
public class ProfileRequestHandler implements ApiClient.ResponseListener {
    public final Context context;
    public final ProfileContract contract;
    public final String phone;
    public final String token;
    public final ProfileContract.ProfileListener listener;

    public ProfileRequestHandler(ProfileContract contract, Context context, String phone, String token, ProfileContract.ProfileListener listener) {
        this.contract = contract;
        this.context = context;
        this.phone = phone;
        this.token = token;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        ProfileContract contract = this.contract;
        Context context = this.context;
        String phone = this.phone;
        String token = this.token;
        // Wrapper forwards both outcomes unchanged to the listener from the constructor.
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
        // Networking is initialized on each success, before the identification call.
        AndroidNetworking.initialize(context, AppConfig.get());
        // No empty-input check runs here; phone and token go out exactly as given at construction.
        IdentificationApi.requestIdentification(phone, token, new ProfileSaver(contract, context, listener));
    }

    /**
     * An error from the first call skips the identification step entirely.
     */
    @Override
    public void onError(String message) {
        this.listener.onError(message);
    }
}
