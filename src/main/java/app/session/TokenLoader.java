/*
 * Fetches a barcode key after the preceding ApiClient call yields a token. The response is stored
 * in TokenState, but the request uses the token hash read from the local `token` table and the
 * user_id and user_key parsed from locally stored user data. The reply goes to KeyResponseCallback
 * with the UserDataStore and a BarcodeStore, which inserts the key into the `barcode` table and
 * reports to the caller through a forwarding callback.
 */
package app.session;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;
import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import app.response.KeyResponseCallback;
import app.response.UserDataStore;
import app.transfer.contacts.ApiUrls;
import config.AppConfig;

public class TokenLoader implements ApiClient.ResponseListener {
    public final TokenState state;
    public final Context context;
    public final TokenState.TokenCallback callback;

    public TokenLoader(TokenState state, Context context, TokenState.TokenCallback callback) {
        this.state = state; this.context = context; this.callback = callback;
    }

    @Override public void onSuccess(String response) {
        state.apiToken = response;
        TokenState.TokenCallback fwd = new TokenState.TokenCallback() {
            @Override public void onSuccess(String r) { callback.onSuccess(r); }
            @Override public void onError(String m) { callback.onError(m); }
        };
        AndroidNetworking.initialize(context, AppConfig.get());
        // The token from the response or the user id must be non-empty; otherwise the caller only
        // gets a generic error.
        if (!state.apiToken.isEmpty() || !state.userId.isEmpty()) {
            UserDataStore uds = new UserDataStore(context);
            BarcodeStore bs = new BarcodeStore(state, context, fwd);
            // Read the stored API token from the `token` table
            uds.token = null;
            Cursor cursor = uds.database.helper.getReadableDatabase().rawQuery("SELECT * FROM `token`", null);
            // Only the first row's hash column is used; any further rows are ignored.
            cursor.moveToPosition(0);
            if (cursor.getCount() > 0) {
                uds.token = cursor.getString(cursor.getColumnIndex("hash"));
                Log.i("SQLite @ Select QT ", "Success");
            } else {
                Log.d("SQLite @ Select QT ", "Failed");
            }
            // From here on, api_token comes from the stored hash, not from the response saved in
            // state.apiToken.
            String token = uds.token;
            try {
                // If user_id or user_key is missing, the JSONException skips the request and the
                // error callback reports it.
                JSONObject userData = new JSONObject(uds.loadUserData());
                ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiUrls.barcodeKeyUrl);
                builder.bodyParameterMap.put("api_token", token);
                builder.bodyParameterMap.put("user_id", userData.getString("user_id"));
                builder.bodyParameterMap.put("user_key", userData.getString("user_key"));
                ANRequest request = new ANRequest<>(builder);
                // bs, built earlier, is passed in here with uds to handle the key reply.
                KeyResponseCallback listener = new KeyResponseCallback(uds, bs);
                request.responseType = 2;
                request.listener = listener;
                ANRequestQueue.getInstance().addRequest(request);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError("Oops something went wrong on device !");
            }
        }else{
            callback.onError("Oops something went wrong on device !");
        }
    }
    @Override public void onError(String error) { callback.onError(error); }
}
