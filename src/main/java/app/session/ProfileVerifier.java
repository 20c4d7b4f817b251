package app.session;

import android.content.Context;

import api.ApiClient;
import app.response.ProfileOtpResponse;
import app.transfer.contacts.ApiUrls;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;
import config.AppConfig;
import util.AppUtils;

/**
 * Stores the token response, then verifies the email OTP for the device uid held in state.
 */
public class ProfileVerifier implements ApiClient.ResponseListener {
    public final SessionData2 state;
    public final Context context;
    public final String otpKey;
    public final SessionData2.SessionListener callback;

    public ProfileVerifier(SessionData2 state, Context context, String otpKey, SessionData2.SessionListener callback) {
        this.state = state; this.context = context; this.otpKey = otpKey; this.callback = callback;
    }

    @Override public void onResponse(String response) {
        // The response must be stored before the checks below read apiToken.
        state.apiToken = response;
        SessionData2.SessionListener fwd = new SessionData2.SessionListener() {

            @Override public void onError(String m) { callback.onError(m); }

            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }
        };
        AndroidNetworking.initialize(context, AppConfig.getConfig());
        // userId is read only when apiToken is empty, so it must be non-null then.
        if (!state.apiToken.isEmpty() || !state.userId.isEmpty()) {
            // userUid must be non-null here. An empty uid sends no request and returns the retry
            // message.
            if (!state.userUid.isEmpty()) {
                String token = state.apiToken;
                String userId = state.userId;
                String userUid = state.userUid;
                // The email comes from state.userEmail, which must be set before the response
                // arrives.
                String email = state.userEmail;

                ProfileOtpRequester otpReq = new ProfileOtpRequester(state, context, fwd);
                ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiUrls.emailVerifyUrl);
                builder.bodyParameterMap.put("api_token", token);
                builder.bodyParameterMap.put("user_id", userId);
                builder.bodyParameterMap.put("user_uid", userUid);
                builder.bodyParameterMap.put("user_email", email);
                // user_otp carries otpKey and is passed through AppUtils.buildRequest.
                ANRequest request = AppUtils.buildRequest(builder.bodyParameterMap, "user_otp", otpKey, builder);
                request.responseType = 2;
                // ProfileOtpRequester receives the verification response and reports through fwd.
                request.listener = new ProfileOtpResponse(otpReq);
                ANRequestQueue.getInstance().addRequest(request);
            } else {
                callback.onError("UID Device tidak terdeteksi, silahkan klik kembali !");
            }
        }else{
            callback.onError("Oops something went wrong on device !");
        }
    }
    @Override public void onError(String error) { callback.onError(error); }
}
