/*
 * Looks up a fund receiver for the caller. The first token row and the user row are read
 * synchronously from the local database, ApiClient.request runs with that token, and its success
 * callback builds a form POST to ApiUrls.fundReceiverUrl from the token it receives, the stored
 * user_id and user_key, and the receiver id. The queued request answers through
 * ReceiverCheckCallback, which is given a new SessionManager and a ReceiverInfoResultHolder around
 * a relay to the caller's listener. Failures from ApiClient or from reading the user JSON reach
 * the caller's onError.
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
import app.storage.AppDatabaseHelper;
import config.AppConfig;
import util.AppUtils;
import app.response.ReceiverCheckCallback;
import app.response.SessionManager;
import app.transfer.contacts.ApiUrls;

/**
 * Reads the stored token and user record, calls the API, then requests receiver info for the given
 * id.
 */
public class ReceiverInfoLoader {
    /**
     * Not cleared at the start of loadReceiverInfo, so on a reused loader with an empty token
     * table the value from an earlier call is the one passed to ApiClient.
     */
    public String token = null;

    public interface ReceiverInfoListener {
        void onSuccess(String result);

        void onError(String message);
    }

    /**
     * The receiverId parameter is sent as "user_id_receiver".
     */
    public void loadReceiverInfo(Context context, String receiverId, ReceiverInfoListener listener) {
        AndroidNetworking.initialize(context, AppConfig.get());
        // moveToPosition(0) runs before the count check. On an empty table it returns false and
        // the read below is skipped.
        Cursor rawQuery = new AppDatabaseHelper(context).getReadableDatabase().rawQuery("SELECT * FROM `token`", null);
        rawQuery.moveToPosition(0);
        // With no rows, the count check skips the read, so the token stays null.
        if (rawQuery.getCount() > 0) {
            // Only the first row is read. TokenSaver clears the table before each insert.
            this.token = rawQuery.getString(rawQuery.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }
        // An empty user table only logs a failure, and the ApiClient request below is made either
        // way.
        Cursor queryCursor = AppUtils.query(context, "SELECT * FROM `user`", null, 0);
        if (queryCursor.getCount() > 0) {
            String userData = queryCursor.getString(queryCursor.getColumnIndex("data"));
            try {
                // The parsed id is discarded. A parse failure here only prints a stack trace, and
                // loading continues.
                new JSONObject(userData).getString("user_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        // The fetch uses the token read above, which is still null if the token table was empty.
        new ApiClient().request(context, this.token, new ApiClient.ResponseListener() {
            @Override
            public void onSuccess(String token) {
                ReceiverInfoLoader loader = ReceiverInfoLoader.this;
                // Relays both callbacks unchanged to the caller's listener, so the holder built
                // below reports to the caller without holding the caller's listener itself.
                ReceiverInfoListener callback = new ReceiverInfoListener() {
                    @Override
                    public void onSuccess(String result) {
                        listener.onSuccess(result);
                    }

                    @Override
                    public void onError(String message) {
                        listener.onError(message);
                    }
                };
                AndroidNetworking.initialize(context, AppConfig.get());
                // A new SessionManager is made for each successful fetch and handed to
                // ReceiverCheckCallback along with the holder.
                SessionManager manager = new SessionManager(context);
                ReceiverInfoResultHolder resultHolder = new ReceiverInfoResultHolder(loader, callback);
                // The manager re-reads the token table itself and keeps only the first row.
                manager.token = null;
                Cursor cursor = manager.store.helper.getReadableDatabase().rawQuery("SELECT * FROM `token`", null);
                cursor.moveToPosition(0);
                if (cursor.getCount() > 0) {
                    manager.token = cursor.getString(cursor.getColumnIndex("hash"));
                    Log.i("SQLite @ Select QT ", "Success");
                } else {
                    Log.d("SQLite @ Select QT ", "Failed");
                }
                try {
                    // user_id and user_key come from the stored user JSON. A missing key or an
                    // unparsable record reports the exception message through resultHolder.
                    JSONObject user = new JSONObject(manager.getUserData());
                    ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiUrls.fundReceiverUrl);
                    // token here is the parameter of this onSuccess, the value ApiClient passed
                    // back, not the field read from the token table above.
                    builder.bodyParameterMap.put("api_token", token);
                    builder.bodyParameterMap.put("user_id", user.getString("user_id"));
                    builder.bodyParameterMap.put("user_key", user.getString("user_key"));
                    builder.bodyParameterMap.put("user_id_receiver", receiverId);
                    ANRequest request = new ANRequest<>(builder);
                    request.responseType = 2;
                    // ReceiverCheckCallback receives both the manager and the holder that wraps
                    // the caller's listener.
                    request.listener = new ReceiverCheckCallback(manager, resultHolder);
                    // The request is only queued here. This callback returns without waiting for
                    // the reply.
                    ANRequestQueue.getInstance().addRequest(request);
                } catch (JSONException e) {
                    String message = e.getMessage();
                    // The holder's listener is the relay above, so the caller's onError receives
                    // the JSON exception message and no request is queued.
                    resultHolder.listener.onError(message);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Fetch failures go straight to the caller.
                listener.onError(errorMessage);
            }
        });
    }
}
