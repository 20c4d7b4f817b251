/*
 * Stores the identification data reply as a new row of the local `user` table after clearing it,
 * then passes the raw data to the caller. Unlike UserDataSaver, it leaves the `otp` table alone.
 */
package app.session;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import app.response.UserIdentResponse;
import app.storage.AppDatabaseHelper;

public class UserIdentSaver implements UserIdentResponse {
    public final CallbackHolder state;
    public final Context context;
    public final CallbackHolder.ResultCallback callback;

    public UserIdentSaver(CallbackHolder state, Context context, CallbackHolder.ResultCallback callback) {
        this.state = state; this.context = context; this.callback = callback;
    }

    @Override public void onUserIdentified(String data) {
        AppDatabaseHelper dbHelper;
        Log.e("USERIDENT : ", "User data received");
        dbHelper = new AppDatabaseHelper(context);
        // A failed clear is only logged, so the insert goes ahead on top of any old rows.
        try { dbHelper.getWritableDatabase().execSQL("DELETE FROM `user`");         Log.i("SQLite @ Clear ", "Success"); }
        catch (SQLiteException e) { Log.d("SQLite @ Clear ", "Failed"); }

        dbHelper = new AppDatabaseHelper(context);
        // On SQLiteException the caller gets a fixed message instead of the data.
        try { dbHelper.getWritableDatabase().execSQL("INSERT INTO `user` (`data`) VALUES (?)", new Object[]{data});
            callback.onSuccess(data);
            Log.i("SQLite @ Insert ", "Success"); }
        catch (SQLiteException e) {
            callback.onError("Failed token saved !");
            Log.d("SQLite @ Insert ", "Failed"); }
    }
}
