/*
 * Receives a key through the UserDataStore listener interface, writes it as a new row in the local
 * `barcode` table and reports the outcome to a TokenState callback. TokenLoader creates it and
 * passes it into the key-response chain.
 */
package app.session;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import app.response.UserDataStore;
import app.storage.AppDatabaseHelper;

public class BarcodeStore implements UserDataStore.UserDataListener {
    public final TokenState state;
    public final Context context;
    public final TokenState.TokenCallback callback;

    public BarcodeStore(TokenState state, Context context, TokenState.TokenCallback callback) {
        this.state = state; this.context = context; this.callback = callback;
    }

    /**
     * The key is bound as an SQL parameter. On SQLiteException the caller gets a fixed message
     * instead of the key.
     */
    @Override public void onKeyReceived(String userKey) {
        AppDatabaseHelper dbHelper = new AppDatabaseHelper(context);
        try { dbHelper.getWritableDatabase().execSQL("INSERT INTO `barcode` (`key`) VALUES (?)", new Object[]{userKey});
            callback.onSuccess(userKey);
            Log.i("SQLite @ Insert ", "Success"); }
        catch (SQLiteException e) {
            callback.onError("Failed barcode saved !");
            Log.d("SQLite @ Insert ", "Failed"); }
    }
}
