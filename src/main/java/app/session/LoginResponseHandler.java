package app.session;

import android.content.Context;

import api.ApiClient;
import config.AppConfig;
import util.AppUtils;
import app.response.OtpResponseCallback;
import app.transfer.contacts.ApiUrls;

/**
 * Runs after an API token arrives. It stores the token and posts the user's email to the
 * email-user endpoint.
 */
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
        // The token is stored before the check below because that check reads it back from the
        // session.
        sessionData.apiToken = apiToken;
        Context context = this.context;
        String email = this.email;
        // On success this wrapper overwrites the stored token with the login response, then
        // forwards it.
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
        f1.a_2.a(context, AppConfig.get());
        // The request is skipped only when the token and the user id are both empty. Either one
        // alone lets it proceed.
        if (sessionData.apiToken.isEmpty() && sessionData.userId.isEmpty()) {
            this.listener.onError("Oops something went wrong on device !");
        } else {
            h1.a_2.c_2 builder = new h1.a_2.c_2<>(ApiUrls.emailUserUrl);
            builder.d.put("api_token", sessionData.apiToken);
            builder.d.put("user_id", sessionData.userId);
            h1.a_2 request = AppUtils.buildRequest(builder.d, "user_email", email, builder);
            request.e = 2;
            // The reply is handed to a LoginSaver that wraps the listener above.
            request.o = new OtpResponseCallback(new LoginSaver(sessionData, context, listener));
            m1.b_2.b().a(request);
        }
    }

    @Override
    public void onError(String errorMessage) {
        this.listener.onError(errorMessage);
    }
}
