/*
 * Stores the verified user data reply. It clears the local `user` table, inserts the raw reply and
 * reports it to the caller, then clears the `otp` table and inserts user_otp_time read from the
 * same reply when present. Each step opens its own AppDatabaseHelper, and SQLite failures are
 * logged rather than thrown.
 */
package app.session;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.response.UserDataResponse;
import app.storage.AppDatabaseHelper;

public class UserDataSaver implements UserDataResponse {
    public final UserState state;
    public final Context context;
    public final UserState.UserCallback callback;

    public UserDataSaver(UserState state, Context context, UserState.UserCallback callback) {
        this.state = state; this.context = context; this.callback = callback;
    }

    @Override public void onUserData(String data) {
        AppDatabaseHelper dbHelper = new AppDatabaseHelper(context);
        // A failed clear is only logged; the insert still runs.
        try { dbHelper.getWritableDatabase().execSQL("DELETE FROM `user`");         Log.i("SQLite @ Clear ", "Success"); }
        catch (SQLiteException e) { Log.d("SQLite @ Clear ", "Failed"); }

        dbHelper = new AppDatabaseHelper(context);
        try { dbHelper.getWritableDatabase().execSQL("INSERT INTO `user` (`data`) VALUES (?)", new Object[]{data});
            // The caller is notified before the OTP table is touched, so its handler runs while
            // the old OTP row still exists.
            callback.onSuccess(data);
            Log.i("SQLite @ Insert ", "Success"); }
        catch (SQLiteException e) {
            callback.onError("Failed token saved !");
            Log.d("SQLite @ Insert ", "Failed"); }

        dbHelper = new AppDatabaseHelper(context);
        try { dbHelper.getWritableDatabase().execSQL("DELETE FROM `otp`");           Log.i("SQLite @ Clear ", "Success"); }
        catch (SQLiteException e) { Log.d("SQLite @ Clear ", e.getMessage()); }

        // Missing user_otp_time or non-JSON data leaves the `otp` table empty, with no error
        // reported.
        try {
            String otpTime = new JSONObject(data).getString("user_otp_time");
            dbHelper = new AppDatabaseHelper(context);
            try { dbHelper.getWritableDatabase().execSQL("INSERT INTO `otp` (`time`) VALUES (?)", new Object[]{otpTime});
                Log.i("SQLite @ Insert ", "Success"); }
            catch (SQLiteException e) {
                Log.d("SQLite @ Insert ", "Failed"); }
        } catch (JSONException e) {
            // No OTP time in the response: nothing to store
        }
    }
}
