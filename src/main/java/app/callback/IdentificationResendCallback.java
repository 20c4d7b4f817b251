/*
 * Handles the profile reply during identification. It parses the JSON, empties the otp table and
 * lets UserIdentification.insertOtpAndNavigate take over. An error clears the local tables and
 * shows the message.
 */
package app.callback;

import android.util.Log;

import com.selvavan.activity.UserIdentification;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentificationResendCallback implements app.session.ProfileContract.ProfileListener {
    public final UserIdentification activity;

    public IdentificationResendCallback(UserIdentification activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            // If the response is not valid JSON, the stack trace is printed, the otp table is left
            // untouched and no navigation happens.
            JSONObject jsonObject = new JSONObject(response);
            app.storage.AppDatabaseHelper dbHandler = new app.storage.AppDatabaseHelper(activity);
            try {
                // A failed delete is only logged; insertOtpAndNavigate still runs afterwards.
                dbHandler.getWritableDatabase().execSQL("DELETE FROM `otp`");
                Log.i("SQLite @ Clear ", "Success");
            } catch (android.database.sqlite.SQLiteException e) {
                Log.d("SQLite @ Clear ", e.getMessage());
            }
            UserIdentification.insertOtpAndNavigate(activity, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
        Log.d("UI 2", message);
        new app.storage.LocalDataManager(activity).clearTables();
        activity.clearUserAndShowMessage("Notifikasi", message);
    }
}
