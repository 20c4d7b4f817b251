/*
 * Keeps the shared SessionState, context and caller callback until the token call answers. On
 * success the token is written into SessionState first, because both the empty-input check and the
 * identification call read it from there. Failures from the token call or the check reach the
 * caller directly, while the identification outcome reaches it through a forwarding wrapper.
 */
package app.session;

import android.content.Context;

import api.ApiClient;
import com.androidnetworking.AndroidNetworking;
import config.AppConfig;
import app.response.IdentificationApi;

/**
 * After a token arrives, calls IdentificationApi.requestIdentification with user id and token, and stores the OTP time
 * through OtpSaverHandler.
 */
public class OtpRequestHandler implements ApiClient.ResponseListener {
    public final Context context;
    public final SessionState.SessionCallback callback;
    public final SessionState sessionState;

    public OtpRequestHandler(SessionState sessionState, Context context, SessionState.SessionCallback callback) {
        this.sessionState = sessionState;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String token) {
        SessionState sessionState = this.sessionState;
        sessionState.apiToken = token;
        Context context = this.context;
        // Forwards both outcomes unchanged to the callback given at construction.
        SessionState.SessionCallback callback = new SessionState.SessionCallback() {
            @Override
            public void onSuccess(String response) {
                OtpRequestHandler.this.callback.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                OtpRequestHandler.this.callback.onError(error);
            }
        };
        // Networking is initialized on every success, before the check and the call.
        AndroidNetworking.initialize(context, AppConfig.get());
        // Skipped only when both token and user id are empty; userId must be non-null, since
        // isEmpty is called on it.
        if (sessionState.apiToken.isEmpty() && sessionState.userId.isEmpty()) {
            this.callback.onError("Oops something went wrong on device !");
        } else {
            // The arguments here are user id and token. ProfileRequestHandler passes the phone
            // number and token instead.
            IdentificationApi.requestIdentification(sessionState.userId, sessionState.apiToken, new OtpSaverHandler(sessionState, context, callback));
        }
    }

    @Override
    public void onError(String errorMessage) {
        this.callback.onError(errorMessage);
    }
}
