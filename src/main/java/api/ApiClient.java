/*
 * Sends one POST that either logs in with fixed username and password to obtain a token or
 * validates an existing token hash, choosing URL and body by whether tokenHash is null. On
 * arrival, a true status passes the "token" from the nested output JSON to
 * ResponseListener.onSuccess; anything else becomes a single onError message. Request failures are
 * turned into the server's message when the error body is JSON, or a fixed message otherwise. Each
 * call initializes AndroidNetworking before queueing, and the method returns before any answer
 * arrives.
 */
package api;

import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;
import org.json.JSONException;
import org.json.JSONObject;

import app.transfer.contacts.ApiUrls;
import config.AppConfig;
import exception.ApiException;
import network.ApiListener;

/**
 * The token step run before each back-end call: the stored token hash is checked at authUrl, or a fresh
 * token is fetched from tokenUrl when there is none; the listener gets the api_token to send.
 */
public class ApiClient {

    public interface ResponseListener {

        void onSuccess(String token);

        void onError(String message);
    }

    public void request(Context context, String tokenHash, final ResponseListener listener) {
        AndroidNetworking.initialize(context, AppConfig.get());
        // A null tokenHash selects tokenUrl with credentials; any non-null value, even an empty
        // one, selects authUrl.
        ANRequest.PostRequestBuilder<JSONObject> builder = new ANRequest.PostRequestBuilder<>(tokenHash == null ? ApiUrls.tokenUrl : ApiUrls.authUrl);
        if (tokenHash == null) {
            builder.bodyParameterMap.put("api_username", "YOUR_API_USERNAME");
            builder.bodyParameterMap.put("api_password", "YOUR_API_PASSWORD");
        } else {
            builder.bodyParameterMap.put("api_token", tokenHash);
        }
        ANRequest<JSONObject> request = builder.build();
        request.responseType = 2;
        request.listener = new ApiListener() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // output is parsed before status is checked, so a failure response without a
                    // JSON output string reports the device error instead of the server's message.
                    JSONObject output = new JSONObject(response.getString("output"));
                    if (response.getBoolean("status")) {
                        listener.onSuccess(output.getString("token"));
                    } else {
                        listener.onError(response.getString("message"));
                    }
                } catch (JSONException e) {
                    listener.onError("Oops something went wrong on device !");
                }
            }

            @Override
            public void onError(ApiException e) {
                if (e.message == null) {
                    listener.onError("Tidak terhubung keserver !");
                } else {
                    try {
                        listener.onError(new JSONObject(e.message).getString("message"));
                    } catch (JSONException ignored) {
                        listener.onError("Tidak terhubung keserver !");
                    }
                }
            }
        };
        ANRequestQueue.getInstance().addRequest(request);
    }
}
