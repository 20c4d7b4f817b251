/*
 * Stores a token delivered by TokenRequest: clears the token table, inserts the token into its
 * hash column, and passes the same token to the TokenStore listener.
 */
package app.session;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import app.storage.AppDatabaseHelper;
import app.response.TokenRequest;

public class TokenSaver implements TokenRequest.TokenListener {
    public final Context context;
    public final TokenStore holder;
    public final TokenStore.TokenListener listener;

    public TokenSaver(TokenStore holder, Context context, TokenStore.TokenListener listener) {
        this.holder = holder;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onToken(String token) {
        Context context = this.context;
        try {
            // A failed delete is only logged; the insert still runs, so an older row may remain.
            new AppDatabaseHelper(context).getWritableDatabase().execSQL("DELETE FROM `token`");
            Log.i("SQLite @ Clear ", "Success");
        } catch (SQLiteException e) {
            Log.d("SQLite @ Clear ", e.getMessage());
        }
        try {
            new AppDatabaseHelper(context).getWritableDatabase().execSQL("INSERT INTO `token` (`hash`) VALUES (?)", new String[]{token});
            // The listener hears success before the log line; a failed insert reports "Failed
            // token saved !" instead.
            this.listener.onSuccess(token);
            Log.i("SQLite @ Insert ", "Success");
        } catch (SQLiteException e2) {
            this.listener.onError("Failed token saved !");
            Log.d("SQLite @ Insert ", "Failed");
        }
    }

    @Override
    public void onTokenError(String message) {
        // Token errors are forwarded with the message unchanged and touch no table.
        this.listener.onError(message);
    }
}
