// The identification call (a member's phone number -> a new OTP and the member's data).
package app.response;

import app.transfer.contacts.ApiUrls;

import util.AppUtils;

public class IdentificationApi {

    public static void requestIdentification(String userId, String apiToken, final IdentificationCallback callback) {
        h1.a_2.c_2 builder = new h1.a_2.c_2<>(ApiUrls.identificationUrl);
        builder.d.put("api_token", apiToken);
        h1.a_2 request = AppUtils.buildRequest(builder.d, "user_id", userId, builder);
        request.e = 2;
        request.o = new OutputResponse() {
            @Override
            public void onOutput(String output) {
                callback.onSuccess(output);
            }

            @Override
            public void onFailure(String message) {
                callback.onError(message);
            }
        };
        m1.b_2.b().a(request);
    }

    public interface IdentificationCallback {
        void onSuccess(String response);

        void onError(String message);
    }
}
