// The identification call (a member's phone number -> a new OTP and the member's data), named LogoutApi by its callers.
package app.response;

import app.transfer.contacts.ApiUrls;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;
import util.AppUtils;

public class LogoutApi {

    public static void logout(String userId, String apiToken, final LogoutCallback callback) {
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiUrls.identificationUrl);
        builder.bodyParameterMap.put("api_token", apiToken);
        ANRequest request = AppUtils.buildRequest(builder.bodyParameterMap, "user_id", userId, builder);
        request.responseType = 2;
        request.listener = new OutputResponse() {
            @Override
            public void onOutput(String output) {
                callback.onSuccess(output);
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        };
        ANRequestQueue.getInstance().addRequest(request);
    }

    public interface LogoutCallback {
        void onSuccess(String response);

        void onError(String message);
    }
}
