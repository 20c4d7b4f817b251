// The identification call (a member's phone number -> a new OTP and the member's data).
package app.response;

import app.transfer.contacts.ApiUrls;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;
import util.AppUtils;

public class IdentificationApi {

    /**
     * Queues a POST to identificationUrl with api_token and user_id and returns before the answer
     * arrives. OutputResponse unwraps the response, so callback.onSuccess receives the output
     * object's JSON text and onError receives the server's message or a fixed fallback.
     */
    public static void requestIdentification(String userId, String apiToken, final IdentificationCallback callback) {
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

    /**
     * Both methods receive plain strings; parsing the output JSON is left to the implementer.
     */
    public interface IdentificationCallback {
        void onSuccess(String response);

        void onError(String message);
    }
}
