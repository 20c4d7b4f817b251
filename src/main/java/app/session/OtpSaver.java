/*
 * Handles the parsed e-mail OTP reply. It clears the local `otp` table, reads user_otp_time from
 * the reply JSON, keeps it in SessionData.otpTime, inserts it as a new row and then reports that
 * time to the callback.
 */
package app.session;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.response.OtpResponse;
import app.storage.AppDatabaseHelper;

public class OtpSaver implements OtpResponse {
    public final SessionData state;
    public final Context context;
    public final SessionData.DetailsCallback callback;

    public OtpSaver(SessionData state, Context context, SessionData.DetailsCallback callback) {
        this.state = state; this.context = context; this.callback = callback;
    }

    @Override public void onOtpReceived(String data) {
        AppDatabaseHelper dbHelper = new AppDatabaseHelper(context);
        // The clear runs first and a failure is only logged, so the insert below still happens
        // even if old rows remain.
        try { dbHelper.getWritableDatabase().execSQL("DELETE FROM `otp`");           Log.i("SQLite @ Clear ", "Success"); }
        catch (SQLiteException e) { Log.d("SQLite @ Clear ", e.getMessage()); }
        // If the reply is not JSON or lacks user_otp_time, the table stays cleared and the caller
        // gets a generic error.
        try {
            state.otpTime = new JSONObject(data).getString("user_otp_time");
            dbHelper = new AppDatabaseHelper(context);
            try { dbHelper.getWritableDatabase().execSQL("INSERT INTO `otp` (`time`) VALUES (?)", new Object[]{state.otpTime});
                callback.onSuccess(state.otpTime);
                Log.i("SQLite @ Insert ", "Success"); }
            catch (SQLiteException e) {
                callback.onError("Failed OTP saved !");
                Log.d("SQLite @ Insert ", "Failed"); }
        } catch (JSONException e) { callback.onError("Oops something went wrong on device !"); }
    }
}
