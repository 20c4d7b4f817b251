/*
 * Keeps database helpers and reads the stored user data string, and loadUserData simply returns
 * readUserData. The database field refers to the same ListenerHolder as dbHelper. Its
 * UserDataListener is the type KeyResponseCallback accepts, although that callback casts it to
 * BarcodeStore.
 */
package app.response;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.storage.ListenerHolder;
import app.storage.StorageHolder;

public class UserDataStore {
    public String userData;
    public final ListenerHolder dbHelper;
    public final StorageHolder legacyDbHelper;
    public String cachedValue;
    public String token;
    public final ListenerHolder database;

    public UserDataStore(Context context) {
        dbHelper = new ListenerHolder(context);
        legacyDbHelper = new StorageHolder(context);
        // Shares the dbHelper instance rather than creating another helper.
        database = dbHelper;
    }

    public final String loadUserData() {
        return readUserData();
    }

    public final String readUserData() {

        userData = null;

        // This local variable hides the database field within the method.
        SQLiteDatabase database = dbHelper.database.getReadableDatabase();

        String selectQuery = "SELECT * FROM `user`";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToPosition(0);

        if (cursor.getCount() > 0) {

            userData = cursor.getString(cursor.getColumnIndex("data"));
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        cursor.close();
        // The database is closed after each read, so every call opens it again through
        // getReadableDatabase.
        database.close();

        return userData;
    }

    public interface UserDataListener {
        /**
         * Receives the key that KeyResponseCallback parses from a successful reply.
         */
        void onKeyReceived(String key);
    }

}
