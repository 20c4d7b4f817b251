/*
 * Second step of an e-mail OTP request. When an ApiClient call succeeds, its response is stored as
 * the user key, and api_token, user_id and user_email are posted to the e-mail OTP endpoint.
 * EmailOtpResponse parses the reply and hands it to OtpSaver, which stores the OTP time and
 * completes the caller's DetailsCallback through a forwarding wrapper.
 */
package app.session;

import android.content.Context;

import api.ApiClient;
import app.response.EmailOtpResponse;
import app.transfer.contacts.ApiUrls;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;
import config.AppConfig;
import util.AppUtils;

public class EmailRequester implements ApiClient.ResponseListener {
    public final SessionData state;
    public final Context context;
    public final SessionData.DetailsCallback callback;

    public EmailRequester(SessionData state, Context context, SessionData.DetailsCallback callback) {
        this.state = state; this.context = context; this.callback = callback;
    }

    /**
     * state.userKey, just set from the response, is sent as api_token, and state.apiToken is sent
     * as user_email.
     */
    @Override public void onSuccess(String response) {
        state.userKey = response;
        SessionData.DetailsCallback fwd = new SessionData.DetailsCallback() {
            @Override public void onSuccess(String r) { callback.onSuccess(r); }
            @Override public void onError(String m) { callback.onError(m); }
        };
        AndroidNetworking.initialize(context, AppConfig.get());
        // The request is sent when the key or the user id is non-empty; otherwise nothing is sent
        // and the caller only gets an error.
        if (!state.userKey.isEmpty() || !state.userId.isEmpty()) {
            String token = state.userKey;
            String userId = state.userId;
            String email = state.apiToken;
            OtpSaver saver = new OtpSaver(state, context, fwd);
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiUrls.emailOtpUrl);
            builder.bodyParameterMap.put("api_token", token);
            builder.bodyParameterMap.put("user_id", userId);
            ANRequest request = AppUtils.buildRequest(builder.bodyParameterMap, "user_email", email, builder);
            request.responseType = 2;
            request.listener = new EmailOtpResponse(saver);
            ANRequestQueue.getInstance().addRequest(request);
        }else{
            callback.onError("Oops something went wrong on device !");
        }
    }
    @Override public void onError(String error) { callback.onError(error); }
}
