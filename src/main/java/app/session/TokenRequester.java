/*
 * Requests identification data once the preceding ApiClient call succeeds. Its response is used
 * directly as api_token, alongside the user id and key given at construction, and posted to the
 * identification data endpoint. UserIdentCallback passes the reply to UserIdentSaver, which
 * replaces the stored user row and reports to the caller through a forwarding ResultCallback.
 */
package app.session;

import android.content.Context;

import api.ApiClient;
import app.response.UserIdentCallback;
import app.transfer.contacts.ApiUrls;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;
import config.AppConfig;
import util.AppUtils;

public class TokenRequester implements ApiClient.ResponseListener {
    /**
     * Passed on to UserIdentSaver; CallbackHolder has no fields of its own.
     */
    public final CallbackHolder state;
    public final Context context;
    public final String userId;
    public final String userKey;
    public final CallbackHolder.ResultCallback callback;

    public TokenRequester(CallbackHolder state, Context context, String userId, String userKey, CallbackHolder.ResultCallback callback) {
        this.state = state; this.context = context; this.userId = userId; this.userKey = userKey; this.callback = callback;
    }

    /**
     * Unlike the other requesters, the token is not kept on a state object; it only travels in
     * this request.
     */
    @Override public void onSuccess(String response) {
        CallbackHolder.ResultCallback fwd = new CallbackHolder.ResultCallback() {
            @Override public void onSuccess(String r) { callback.onSuccess(r); }
            @Override public void onError(String m) { callback.onError(m); }
        };
        AndroidNetworking.initialize(context, AppConfig.get());
        UserIdentSaver saver = new UserIdentSaver(state, context, fwd);
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiUrls.identificationDataUrl);
        builder.bodyParameterMap.put("user_id", userId);
        builder.bodyParameterMap.put("user_key", userKey);
        ANRequest request = AppUtils.buildRequest(builder.bodyParameterMap, "api_token", response, builder);
        request.responseType = 2;
        request.listener = new UserIdentCallback(saver);
        ANRequestQueue.getInstance().addRequest(request);
    }
    @Override public void onError(String error) { callback.onError(error); }
}
