/*
 * Reads the user data string from the local database, and its listener type serves the member-card
 * request. The constructor creates a ListenerHolder, which it keeps, and an AppDatabaseHelper,
 * which it discards. readUserData returns the "data" column of the first user row, or null when
 * the table is empty, and closes the cursor and database each time.
 */
package app.response;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.membercard.MemberCardLinkCallback;
import app.storage.AppDatabaseHelper;
import app.storage.ListenerHolder;

public class UserDataReader {
    public String userData;
    public final ListenerHolder dbHelper;

    public UserDataReader(Context context) {
        dbHelper = new ListenerHolder(context);
        // The instance is not kept; only its constructor runs.
        new AppDatabaseHelper(context);
    }

    public final String readUserData() {

        // Reset so that an empty table yields null instead of a previous result.
        userData = null;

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
        database.close();

        return userData;
    }

    /**
     * Extending MemberCardLinkCallback means any ReaderListener passes the cast in
     * CardMemberCallback.
     */
    public interface ReaderListener extends MemberCardLinkCallback {
    }
}
