/*
 * Requests an API token and hands the result to a TokenListener. fetch only delegates to
 * fetchToken. fetchToken puts the API username and password into the request body, attaches an
 * anonymous ApiListener and adds the request to the shared RequestQueue, so the result comes back
 * through the listener rather than as a return value. A true status yields the "token" from the
 * parsed output, and the other outcomes call onTokenError.
 */
package app.response;

import android.util.Log;

import app.transfer.contacts.ApiUrls;

import exception.ApiException;

import network.ApiRequest;

import network.ApiListener;

import queue.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenFetcher {
    public static void fetch(TokenListener listener) {
        fetchToken(listener);
    }

    public static void fetchToken(final TokenListener listener) {
        String url=ApiUrls.tokenUrl;

        ApiRequest.ApiRequestBuilder builder = new ApiRequest.ApiRequestBuilder(url);
        builder.bodyParameters.put("api_username", "YOUR_API_USERNAME");
        builder.bodyParameters.put("api_password", "YOUR_API_PASSWORD");
        ApiRequest request = new ApiRequest(builder);
        ApiListener apiListener = new ApiListener() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // Output is parsed only when status is true, so a failed reply need not carry
                    // it.
                    if (response.getBoolean("status")) {
                        // Output is parsed as its own JSON object, so a reply whose output lacks
                        // "token" ends in the catch.
                        JSONObject object = new JSONObject(response.getString("output"));
                        listener.onToken(object.getString("token"));
                    } else
                        listener.onTokenError(response.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onTokenError(
                            "Oops something went wrong on device !"
                    );
                }
            }

            @Override
            public void onError(ApiException e) {
                if (e.message==null){
                    listener.onTokenError("Tidak terhubung keserver token!");
                    // e.message is null on this branch, so the exception's getMessage() and detail
                    // are logged instead.
                    Log.e("BARU_TADI : ",e.getMessage() + "\n\n" + e.detail + "\n\n");
                } else {
                    try {
                        JSONObject object = new JSONObject(e.message);
                        // A true status in the error body calls neither listener method.
                        if (!object.getBoolean("status")) {

                            listener.onTokenError(object.getString("message"));
                        }
                    } catch (JSONException ignored) {
                        // Any JSON failure, including a missing message, falls back to a fixed
                        // text.
                        listener.onTokenError("Tidak terhubung keserver !");
                    }
                }
            }
        };
        // The response type and listener are set before the request is handed to the queue.
        request.responseType = 2;
        request.listener = apiListener;


        // fetchToken returns nothing, and results reach the caller only through the listener.
        RequestQueue.getInstance().add(request);


    }

    /**
     * Each reply leads to at most one of these calls, and to none when an error body has a true
     * status.
     */
    public interface TokenListener {
        public void onToken(String token);
        public void onTokenError(String error);
    }
}
