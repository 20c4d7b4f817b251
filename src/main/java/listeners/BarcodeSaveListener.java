/*
 * Handles the confirm button of a dialog. On click it shows a progress indicator, reads the stored
 * API token and the user id from local SQLite tables, and sends a request through ApiClient with a
 * TokenLoader. The loader gets the shared TokenState and a callback. On success the callback hides
 * the indicator, shows a toast, starts MainActivity and finishes the host activity. On error it
 * logs the message and shows a result dialog. Both table reads finish before the request is sent,
 * because they fill the state that is handed to the loader.
 */
package listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.selvavan.MainActivity;
import com.selvavan.fragment.FragmentMemberSettings;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import app.session.TokenLoader;
import app.session.TokenState;
import app.storage.AppDatabaseHelper;
import config.AppConfig;
import com.androidnetworking.AndroidNetworking;
import util.AppUtils;

public class BarcodeSaveListener implements DialogInterface.OnClickListener {
    public final FragmentMemberSettings fragment;

    public BarcodeSaveListener(FragmentMemberSettings fragments) {
        this.fragment = fragments;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.progressHud.d("Barcoding");
        fragment.progressHud.f();
        TokenState state = new TokenState();
        Context context = fragment.getHostActivity().getApplicationContext();
        TokenState.TokenCallback callback = new TokenState.TokenCallback() {
            @Override
            public void onSuccess(String data) {
                fragment.progressHud.a();
                Toast.makeText(fragment.getHostActivity().getApplicationContext(), "Barcode baru berhasil disimpan", Toast.LENGTH_LONG).show();
                fragment.startActivityFromFragment(new Intent(fragment.getHostActivity(), MainActivity.class));
                fragment.getHostActivity().finish();
            }
            @Override
            public void onError(String error) {
                Log.d("SQLite_ERRORS", "" + error);
                FragmentMemberSettings.showResultDialog(fragment, "Notifikasi", error);
            }
        };
        // The networking library is initialised with the application context before any request in
        // this method is sent.
        AndroidNetworking.initialize(context, AppConfig.get());
        AppDatabaseHelper dbHelper = new AppDatabaseHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String QT = "SELECT * FROM `token`";
        Cursor cursorToken = db.rawQuery(QT, null);
        // Only the first row is used. The cursor must be moved onto it before getString, and when
        // the table has no rows this method does not set apiToken.
        cursorToken.moveToPosition(0);
        if (cursorToken.getCount() > 0) {
            state.apiToken = cursorToken.getString(cursorToken.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success"); } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }
        cursorToken.close();
        dbHelper.close();
        String QUI = "SELECT * FROM `user`";
        Cursor cursorUser = AppUtils.query(context, QUI, null, 0);
        // Only the first row's data column is parsed as JSON. If the JSON is malformed, the stack
        // trace is printed and userId is not set, but the request below still runs.
        if (cursorUser.getCount() > 0) {
            String user = cursorUser.getString(cursorUser.getColumnIndex("data"));
            try {
                JSONObject object = new JSONObject(user);
                state.userId = object.getString("user_id");
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success"); } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        cursorUser.close();
        // This runs after both cursors are closed. It sends state.apiToken as it is, even when the
        // token table was empty.
        new ApiClient().request(context, state.apiToken, new TokenLoader(state, context, callback));
    }
}
