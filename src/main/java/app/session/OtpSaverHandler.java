/*
 * Stores the OTP time from an identification reply: clears the otp table, reads user_otp_time from
 * the JSON reply into the shared SessionState, inserts it, and reports it to the callback. Each
 * database step opens its own AppDatabaseHelper.
 */
package app.session;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.storage.AppDatabaseHelper;
import app.response.IdentificationApi;

public class OtpSaverHandler implements IdentificationApi.IdentificationCallback {
    public final Context context;
    public final SessionState.SessionCallback callback;
    public final SessionState sessionState;

    public OtpSaverHandler(SessionState sessionState, Context context, SessionState.SessionCallback callback) {
        this.sessionState = sessionState;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        Context context = this.context;
        try {
            // A failed clear is only logged and the insert still runs, so an older row can stay
            // beside the new one.
            new AppDatabaseHelper(context).getWritableDatabase().execSQL("DELETE FROM `otp`");
            Log.i("SQLite @ Clear ", "Success");
        } catch (SQLiteException e) {
            Log.d("SQLite @ Clear ", e.getMessage());
        }
        SessionState sessionState = this.sessionState;
        try {
            // A reply that is not JSON or lacks user_otp_time ends in the device error with
            // nothing inserted, leaving the table cleared.
            sessionState.otpTime = new JSONObject(response).getString("user_otp_time");
            try {
                new AppDatabaseHelper(context).getWritableDatabase().execSQL("INSERT INTO `otp` (`time`) VALUES (?)", new String[]{sessionState.otpTime});
                // For a reply {"user_otp_time":"120"}, the callback receives "120".
                this.callback.onSuccess(this.sessionState.otpTime);
                Log.i("SQLite @ Insert ", "Success");
            } catch (SQLiteException e2) {
                // The concatenation makes the message "Failed OTP saved !!".
                this.callback.onError("Failed OTP saved !" + "!");
                Log.d("SQLite @ Insert ", "Failed");
            }
        } catch (JSONException e3) {
            this.callback.onError("Oops something went wrong on device !" + "!");
        }
    }

    @Override
    public void onError(String message) {
        this.callback.onError(message);
    }
}
