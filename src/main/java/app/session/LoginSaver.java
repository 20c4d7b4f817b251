/*
 * Saves a login reply locally and passes its OTP time on. The user table is emptied and refilled
 * with the raw reply, then the otp table is emptied and refilled with the reply's user_otp_time,
 * and the shared LoginData receives that time. Every step opens its own AppDatabaseHelper, and
 * outcomes reach the LoginListener as onSuccess with the time or onError with one of three fixed
 * messages.
 */
package app.session;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.storage.AppDatabaseHelper;
import app.response.LoginSaveListener;

/**
 * Stores the user record and OTP time from a login reply, then reports the OTP time to the login
 * listener.
 */
public class LoginSaver implements LoginSaveListener {
    /**
     * Shared with the caller: saveUserAndOtp writes the parsed OTP time into its otpTime, and that
     * value stays set even when the otp insert afterwards fails.
     */
    public final LoginData session;
    public final Context context;
    public final LoginData.LoginListener listener;

    public LoginSaver(LoginData session, Context context, LoginData.LoginListener listener) {
        this.session = session;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Clearing the user table first leaves a single user row. A failed clear is logged and the
     * insert still runs.
     */
    public void saveUserAndOtp(String data) {
        Context context = this.context;
        try {
            // The user clear, user insert, otp clear and otp insert each open a separate helper,
            // so no database handle is held from one step to the next.
            new AppDatabaseHelper(context).getWritableDatabase().execSQL("DELETE FROM `user`");
            Log.i("SQLite @ Clear ", "Success");
        } catch (SQLiteException e) {
            Log.d("SQLite @ Clear ", "Failed");
        }
        LoginData loginData = this.session;
        try {
            // The bound parameter keeps the reply text out of the SQL string.
            new AppDatabaseHelper(context).getWritableDatabase().execSQL("INSERT INTO `user` (`data`) VALUES (?)", new String[]{data});
            try {
                // Reached only after the user row is stored. A failed user insert reports "Failed
                // token saved !".
                new AppDatabaseHelper(context).getWritableDatabase().execSQL("DELETE FROM `otp`");
                Log.i("SQLite @ Clear ", "Success");
            } catch (SQLiteException e) {
                // A failed otp clear is only logged with its message. The insert below still runs,
                // so older otp rows are kept beside the new one.
                Log.d("SQLite @ Clear ", e.getMessage());
            }
            try {
                // A missing or non-string "user_otp_time" triggers the error callback, and the
                // user row stays saved.
                loginData.otpTime = new JSONObject(data).getString("user_otp_time");
                try {
                    new AppDatabaseHelper(context).getWritableDatabase().execSQL("INSERT INTO `otp` (`time`) VALUES (?)", new String[]{loginData.otpTime});
                    String time = loginData.otpTime;
                    // Called only after the OTP row is inserted.
                    this.listener.onSuccess(time);
                    Log.i("SQLite @ Insert ", "Success");
                } catch (SQLiteException e) {
                    this.listener.onError("Failed OTP saved !");
                    Log.d("SQLite @ Insert ", "Failed");
                }
            } catch (JSONException e) {
                this.listener.onError("Oops something went wrong on device !");
            }
            // Logged after every successful user insert, including the cases where the OTP steps
            // above already reported an error.
            Log.i("SQLite @ Insert ", "Success");
        } catch (SQLiteException e) {
            this.listener.onError("Failed token saved !");
            Log.d("SQLite @ Insert ", "Failed");
        }
    }
}
