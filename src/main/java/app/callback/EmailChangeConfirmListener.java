/*
 * Handles a dialog confirmation by rewriting the stored user record with user_email set to JSON
 * null, then starting a new UserEmailVerify screen. The given user JSON is parsed and changed
 * first. Every row of the `user` table is then deleted and the changed JSON is inserted as a new
 * row. The screen is restarted only when that insert succeeds; if it fails, a toast is shown
 * instead.
 */
package app.callback;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import app.storage.AppDatabaseHelper;

import com.selvavan.activity.UserEmailVerify;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailChangeConfirmListener implements DialogInterface.OnClickListener {
    public final UserEmailVerify activity;
    public final String userJson;

    public EmailChangeConfirmListener(UserEmailVerify activity, String userJson) {
        this.activity = activity;
        this.userJson = userJson;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent;
        try {
            JSONObject updatedJson = new JSONObject(userJson);
            updatedJson.remove("user_email");
            // JSONObject.NULL keeps the key in the output with a null value, whereas putting a
            // Java null would drop the key.
            updatedJson.put("user_email", JSONObject.NULL);
            Log.i("USER JSON 2: ", updatedJson.toString());

            Context context = activity.getApplicationContext();
            SQLiteOpenHelper dbHelper = new AppDatabaseHelper(context);
            try {
                // If the delete fails, only a log line is written and the insert still runs, so
                // the old row may remain beside the new one.
                dbHelper.getWritableDatabase().execSQL("DELETE FROM `user`");
                Log.i("SQLite @ Clear ", "Success");
            } catch (SQLiteException e) {
                Log.d("SQLite @ Clear ", "Failed");
            }

            SQLiteOpenHelper insertHelper = new AppDatabaseHelper(context);
            String[] args = {updatedJson.toString()};
            try {
                // The JSON goes in as a bound argument rather than being joined into the SQL text,
                // so quotes inside it need no escaping.
                insertHelper.getWritableDatabase().execSQL("INSERT INTO `user` (`data`) VALUES (?)", args);
                // A new UserEmailVerify instance is started and the current one finishes. Both
                // happen only after the insert returns without an exception.
                intent = new Intent(activity, UserEmailVerify.class);
                activity.startActivity(intent);
                activity.finish();
                Log.i("SQLite @ Insert ", "Success");
            } catch (SQLiteException e) {
                Toast.makeText(activity.getApplicationContext(), "Gagal Untuk menuju update E-Email", Toast.LENGTH_LONG).show();
                Log.d("SQLite @ Insert ", "Failed");
            }
        } catch (JSONException e) {
            Toast.makeText(activity.getApplicationContext(), "e : Gagal Untuk menuju update E-Email", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
