/*
 * Holds a context and two database helpers, and reads the stored user data string. readUserData
 * opens a readable database through dbHelper and reads the "data" column of the first row in the
 * user table. It stores that value in userData, closes the cursor and the database, and returns
 * the value, or null when the table is empty.
 */
package app.response;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.storage.ListenerHolder;
import app.storage.StorageHolder;

public class UserDataManager {
    public String userData;
    public final ListenerHolder dbHelper;
    /**
     * Read by CategoryResponseCallback, which casts it to Activity.
     */
    public final Context context;
    public final StorageHolder legacyDbHelper;
    public String cachedValue;

    public UserDataManager(Context context) {
        this.context = context;
        dbHelper = new ListenerHolder(context);
        legacyDbHelper = new StorageHolder(context);
    }

    public final String readUserData() {

        // Reset first, so an empty table returns null rather than an earlier value.
        userData = null;

        SQLiteDatabase database = dbHelper.database.getReadableDatabase();

        String selectQuery = "SELECT * FROM `user`";
        Cursor cursor = database.rawQuery(selectQuery, null);
        // On an empty cursor this move fails, so the count check below guards the read.
        cursor.moveToPosition(0);

        if (cursor.getCount() > 0) {

            // getColumnIndex returns -1 when there is no data column, and getString then throws.
            userData = cursor.getString(cursor.getColumnIndex("data"));
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        cursor.close();
        database.close();

        return userData;
    }

    /**
     * Declares no methods; CategoryResponseCallback casts it to ReceiverInfoResultHolder.
     */
    public interface ManagerListener {
    }

}
