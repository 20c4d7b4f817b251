/*
 * Second step of e-mail verification. When the preceding ApiClient call succeeds, its response
 * becomes the API token, and the token, user id, device uid, e-mail and entered OTP are posted to
 * the e-mail verify endpoint. ProfileOtpResponse and EmailVerifySaver handle the reply and finish
 * through a forwarding SessionListener, so the caller's EmailVerifyData.SessionListener receives
 * either the saved result or an error. userUid must be set before this runs, as ProfileUidHandler
 * does from the instance id result.
 */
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

public class ProfileVerifier implements ApiClient.ResponseListener {
    public final EmailVerifyData state;
    public final Context context;
    /**
     * The entered OTP, sent last as user_otp.
     */
    public final String otpKey;
    public final EmailVerifyData.SessionListener callback;

    public ProfileVerifier(EmailVerifyData state, Context context, String otpKey, EmailVerifyData.SessionListener callback) {
        this.state = state; this.context = context; this.otpKey = otpKey; this.callback = callback;
    }

    @Override public void onSuccess(String response) {
        state.apiToken = response;
        EmailVerifyData.SessionListener fwd = new EmailVerifyData.SessionListener() {

            @Override public void onError(String m) { callback.onError(m); }

            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }
        };
        AndroidNetworking.initialize(context, AppConfig.get());
        // A non-empty token or a non-empty user id lets the request go ahead; if both are empty
        // the caller gets a generic error and nothing is sent.
        if (!state.apiToken.isEmpty() || !state.userId.isEmpty()) {
            // An empty uid stops the request, and the caller gets a retry message.
            if (!state.userUid.isEmpty()) {
                String token = state.apiToken;
                String userId = state.userId;
                String userUid = state.userUid;
                String email = state.userEmail;

                EmailVerifySaver saver = new EmailVerifySaver(state, context, fwd);
                ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiUrls.emailVerifyUrl);
                builder.bodyParameterMap.put("api_token", token);
                builder.bodyParameterMap.put("user_id", userId);
                builder.bodyParameterMap.put("user_uid", userUid);
                builder.bodyParameterMap.put("user_email", email);
                ANRequest request = AppUtils.buildRequest(builder.bodyParameterMap, "user_otp", otpKey, builder);
                request.responseType = 2;
                // EmailVerifySaver receives the verification response and reports through fwd.
                request.listener = new ProfileOtpResponse(saver);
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
