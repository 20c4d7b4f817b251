/*
 * Second step of OTP verification. When the preceding ApiClient call succeeds, its response is
 * stored as the API token and sent with user_id, user_uid and the entered OTP to the
 * identification-verify endpoint. UserDataSaveCallback passes the reply to UserDataSaver, which
 * replaces the stored user data, refreshes the stored OTP time and reports to the caller through a
 * forwarding UserCallback. userUid must be filled beforehand, for instance by UserUidHandler.
 */
package app.session;

import android.content.Context;

import api.ApiClient;
import app.response.UserDataSaveCallback;
import app.transfer.contacts.ApiUrls;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;
import config.AppConfig;
import util.AppUtils;

public class OtpRequester implements ApiClient.ResponseListener {
    public final UserState state;
    public final Context context;
    /**
     * The code the user entered, sent last as user_otp.
     */
    public final String otpKey;
    public final UserState.UserCallback callback;

    public OtpRequester(UserState state, Context context, String otpKey,UserState.UserCallback callback) {
        this.state = state; this.context = context; this.otpKey = otpKey; this.callback = callback;
    }

    @Override public void onSuccess(String response) {
        state.apiToken = response;
        UserState.UserCallback fwd = new UserState.UserCallback() {
            @Override public void onSuccess(String r) { callback.onSuccess(r); }
            @Override public void onError(String m) { callback.onError(m); }
        };
        AndroidNetworking.initialize(context, AppConfig.get());
        // A non-empty token or a non-empty user id lets the request go ahead; if both are empty
        // the caller gets an error and nothing is sent.
        if (!state.apiToken.isEmpty() || !state.userId.isEmpty()) {
            // userUid stays null until something such as UserUidHandler fills it. While it is null
            // the request is skipped and the caller gets an error asking for a restart.
            if(state.userUid!=null) {
                String token = state.apiToken;
                String userId = state.userId;
                String userUid = state.userUid;
                UserDataSaver saver = new UserDataSaver(state, context, fwd);
                ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiUrls.identificationVerifyUrl);
                builder.bodyParameterMap.put("api_token", token);
                builder.bodyParameterMap.put("user_id", userId);
                builder.bodyParameterMap.put("user_uid", userUid);
                ANRequest request = AppUtils.buildRequest(builder.bodyParameterMap, "user_otp", otpKey, builder);
                request.responseType = 2;
                request.listener = new UserDataSaveCallback(saver);
                ANRequestQueue.getInstance().addRequest(request);
            } else {
                callback.onError("Gagal akses Google play service !\nSilahkan untuk restart kembali aplikasi");
            }
        }else{
            callback.onError("Oops something went wrong on device ! (1.1)");
        }
    }
    @Override public void onError(String error) { callback.onError(error); }
}
