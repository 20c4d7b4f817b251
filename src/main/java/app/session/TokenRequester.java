package app.session;

import android.content.Context;

import api.ApiClient;
import app.response.UserIdentCallback;
import app.transfer.contacts.ApiUrls;
import config.AppConfig;
import util.AppUtils;

/**
 * Uses the token response to request user identification, then saves the returned user data.
 */
public class TokenRequester implements ApiClient.ResponseListener {
    public final CallbackHolder state;
    public final Context context;
    public final String userId;
    public final String userKey;
    public final CallbackHolder.ResultCallback callback;

    public TokenRequester(CallbackHolder state, Context context, String userId, String userKey, CallbackHolder.ResultCallback callback) {
        this.state = state; this.context = context; this.userId = userId; this.userKey = userKey; this.callback = callback;
    }

    /**
     * The response is not stored in state; it is sent directly as api_token.
     */
    @Override public void onSuccess(String response) {
        CallbackHolder.ResultCallback fwd = new CallbackHolder.ResultCallback() {
            @Override public void onSuccess(String r) { callback.onSuccess(r); }
            @Override public void onError(String m) { callback.onError(m); }
        };
        f1.a_2.a(context, AppConfig.get());
        // UserIdentSaver replaces the user table with the data that comes back.
        UserIdentSaver saver = new UserIdentSaver(state, context, fwd);
        h1.a_2.c_2 builder = new h1.a_2.c_2<>(ApiUrls.identificationDataUrl);
        builder.d.put("user_id", userId);
        builder.d.put("user_key", userKey);
        // api_token goes through AppUtils.buildRequest, after user_id and user_key are put.
        h1.a_2 request = AppUtils.buildRequest(builder.d, "api_token", response, builder);
        request.e = 2;
        request.o = new UserIdentCallback(saver);
        m1.b_2.b().a(request);
    }
    @Override public void onError(String error) { callback.onError(error); }
}
