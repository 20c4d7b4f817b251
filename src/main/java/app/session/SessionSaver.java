/*
 * Saves a verification reply in two tables: the raw reply becomes the user row, then user_otp_time
 * from the same JSON is stored in the shared EmailVerifyData and inserted as the otp row. The
 * listener receives the OTP time only when every required step succeeds. Failed clears are only
 * logged.
 */
package app.session;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.storage.AppDatabaseHelper;
import app.response.SaveListener;

public class SessionSaver implements SaveListener {
    public final Context context;
    public final EmailVerifyData.SessionListener listener;
    public final EmailVerifyData session;

    public SessionSaver(EmailVerifyData session, Context context, EmailVerifyData.SessionListener listener) {
        this.session = session;
        this.context = context;
        this.listener = listener;
    }

    /**
     * The otp steps run only after the user insert succeeds; if that insert fails, the otp table
     * is left as it was and the error is "Failed token saved !".
     */
    public void saveUserAndOtp(String data) {
        Context context = this.context;
        try {
            new AppDatabaseHelper(context).getWritableDatabase().execSQL("DELETE FROM `user`");
            Log.i("SQLite @ Clear ", "Success");
        } catch (SQLiteException e) {
            Log.d("SQLite @ Clear ", "Failed");
        }
        EmailVerifyData sessionData = this.session;
        try {
            new AppDatabaseHelper(context).getWritableDatabase().execSQL("INSERT INTO `user` (`data`) VALUES (?)", new String[]{data});
            try {
                new AppDatabaseHelper(context).getWritableDatabase().execSQL("DELETE FROM `otp`");
                Log.i("SQLite @ Clear ", "Success");
            } catch (SQLiteException e) {
                Log.d("SQLite @ Clear ", e.getMessage());
            }
            try {
                // Bad JSON or a missing user_otp_time leaves the user row saved and the otp table
                // cleared, and reports the device error.
                sessionData.otpTime = new JSONObject(data).getString("user_otp_time");
                try {
                    new AppDatabaseHelper(context).getWritableDatabase().execSQL("INSERT INTO `otp` (`time`) VALUES (?)", new String[]{sessionData.otpTime});
                    String time = sessionData.otpTime;
                    // For data {"user_otp_time":"120"}, the listener receives "120" after both
                    // inserts.
                    this.listener.onSuccess(time);
                    Log.i("SQLite @ Insert ", "Success");
                } catch (SQLiteException e) {
                    this.listener.onError("Failed OTP saved !");
                    Log.d("SQLite @ Insert ", "Failed");
                }
            } catch (JSONException e) {
                this.listener.onError("Oops something went wrong on device !");
            }
            // This log runs after either otp outcome, so it only means the user row was inserted.
            Log.i("SQLite @ Insert ", "Success");
        } catch (SQLiteException e) {
            this.listener.onError("Failed token saved !");
            Log.d("SQLite @ Insert ", "Failed");
        }
    }
}
