package app.session;

import api.ApiClient;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;
import util.AppUtils;
import app.response.StatusCallback;
import app.transfer.contacts.ApiUrls;

/**
 * After a token arrives, posts an "app_logout" router request with the user's id, key and token.
 */
public class LogoutHandler implements ApiClient.ResponseListener {
    public final LogoutData logoutData;
    public final LogoutData.LogoutListener listener;

    public LogoutHandler(LogoutData logoutData, LogoutData.LogoutListener listener) {
        this.logoutData = logoutData;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String token) {
        LogoutData logoutData = this.logoutData;
        // The settings screen hands the member's user_key in apiToken and the stored token hash
        // in userKey; the member's key is what goes out as user_key, the fresh token as api_token.
        logoutData.userKey = logoutData.apiToken;
        LogoutData.LogoutListener listener = new LogoutData.LogoutListener() {
            @Override
            public void onSuccess(String response) {
                LogoutHandler.this.listener.onSuccess(response);
            }

            @Override
            public void onError(String errorMessage) {
                LogoutHandler.this.listener.onError(errorMessage);
            }
        };
        // Skipped only when the token and the user id are both empty. Unlike the other handlers,
        // AndroidNetworking.initialize is not called first.
        if (token.isEmpty() && logoutData.userId.isEmpty()) {
            this.listener.onError("Oops something went wrong on device !");
        } else {
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiUrls.routerUrl);
            builder.bodyParameterMap.put("api_token", token);
            builder.bodyParameterMap.put("user_id", logoutData.userId);
            builder.bodyParameterMap.put("user_key", logoutData.userKey);
            ANRequest request = AppUtils.buildRequest(builder.bodyParameterMap, "router", "app_logout", builder);
            request.responseType = 2;
            // The outcome reaches the listener through LogoutResultHolder, which keeps only the
            // listener.
            request.listener = new StatusCallback(new LogoutResultHolder(logoutData, listener));
            ANRequestQueue.getInstance().addRequest(request);
        }
    }

    @Override
    public void onError(String message) {
        this.listener.onError(message);
    }
}
