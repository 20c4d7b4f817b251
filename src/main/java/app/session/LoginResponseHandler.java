/*
 * Continues a login once a token call succeeds: the token goes into the shared LoginData, then a
 * POST to the email-user URL carries api_token, user_id and the email, and its reply travels
 * through OtpResponseCallback back to this handler's caller. Errors from the token call go
 * straight to the caller's listener. The same LoginData is written twice, first with the incoming
 * token and later with the final reply, so anything reading apiToken afterwards sees the reply
 * rather than the token.
 */
package app.session;

import android.content.Context;

import api.ApiClient;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;
import config.AppConfig;
import util.AppUtils;
import app.response.OtpResponseCallback;
import app.transfer.contacts.ApiUrls;

public class LoginResponseHandler implements ApiClient.ResponseListener {
    public final Context context;
    public final LoginData.LoginListener listener;
    public final String email;
    public final LoginData session;

    public LoginResponseHandler(LoginData session, Context context, String email, LoginData.LoginListener listener) {
        this.session = session;
        this.context = context;
        this.email = email;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String apiToken) {
        LoginData sessionData = this.session;
        sessionData.apiToken = apiToken;
        Context context = this.context;
        String email = this.email;
        // Wrapper that updates the shared session before the caller hears success; errors pass
        // through unchanged.
        LoginData.LoginListener listener = new LoginData.LoginListener() {
            @Override
            public void onSuccess(String loginResponse) {
                LoginResponseHandler.this.session.apiToken = loginResponse;
                LoginResponseHandler.this.listener.onSuccess(loginResponse);
            }

            @Override
            public void onError(String message) {
                LoginResponseHandler.this.listener.onError(message);
            }
        };
        // Networking is initialized every time this runs, before the request is queued.
        AndroidNetworking.initialize(context, AppConfig.get());
        // The request is skipped only when token and user id are both empty; one empty value still
        // sends it. userId must be non-null here because isEmpty is called on it.
        if (sessionData.apiToken.isEmpty() && sessionData.userId.isEmpty()) {
            this.listener.onError("Oops something went wrong on device !");
        } else {
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiUrls.emailUserUrl);
            builder.bodyParameterMap.put("api_token", sessionData.apiToken);
            builder.bodyParameterMap.put("user_id", sessionData.userId);
            // The email is passed to AppUtils.buildRequest under the key user_email, together with
            // the builder whose body map already holds the token and user id.
            ANRequest request = AppUtils.buildRequest(builder.bodyParameterMap, "user_email", email, builder);
            request.responseType = 2;
            // The reply is handed to a LoginSaver that wraps the listener above.
            request.listener = new OtpResponseCallback(new LoginSaver(sessionData, context, listener));
            ANRequestQueue.getInstance().addRequest(request);
        }
    }

    @Override
    public void onError(String errorMessage) {
        this.listener.onError(errorMessage);
    }
}
