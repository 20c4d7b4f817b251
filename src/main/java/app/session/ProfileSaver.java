/*
 * Clears the user table, inserts the raw identification reply as a row, then reports to the
 * listener. A failed delete is only logged, while a failed insert becomes the error "Failed token
 * saved !".
 */
package app.session;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import app.storage.AppDatabaseHelper;
import app.response.IdentificationApi;

/**
 * Stores the reply of IdentificationApi.requestIdentification as the user record, then passes it on.
 */
public class ProfileSaver implements IdentificationApi.IdentificationCallback {
    public final Context context;
    public final ProfileContract contract;
    public final ProfileContract.ProfileListener listener;

    public ProfileSaver(ProfileContract contract, Context context, ProfileContract.ProfileListener listener) {
        this.contract = contract;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        Context context = this.context;
        try {
            // If this clear fails, the insert still runs, so an older user row can remain.
            new AppDatabaseHelper(context).getWritableDatabase().execSQL("DELETE FROM `user`");
            Log.i("SQLite @ Clear ", "Success");
        } catch (SQLiteException e) {
            Log.d("SQLite @ Clear ", "Failed");
        }
        try {
            new AppDatabaseHelper(context).getWritableDatabase().execSQL("INSERT INTO `user` (`data`) VALUES (?)", new String[]{response});
            // The reply is passed on unparsed, unlike OtpSaverHandler, which reads user_otp_time
            // from it; the listener is called before the success log.
            this.listener.onSuccess(response);
            Log.i("SQLite @ Insert ", "Success");
        } catch (SQLiteException e2) {
            this.listener.onError("Failed token saved !");
            Log.d("SQLite @ Insert ", "Failed");
        }
    }

    @Override
    public void onError(String message) {
        // Identification errors are forwarded and leave the database untouched.
        this.listener.onError(message);
    }
}
