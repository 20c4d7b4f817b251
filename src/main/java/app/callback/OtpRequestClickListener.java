/*
 * Handles the tap that asks the server for a new OTP. It shows a progress HUD and reads the saved
 * API token and user id from local SQLite tables into a fresh SessionState. It then sends the
 * request through ApiClient, wrapped in an OtpRequestHandler together with a callback built here.
 * The callback's success path stores the new OTP time, restarts the activity's countdown runnable
 * and shows a toast. Its failure path clears the user and shows the message, and both paths
 * dismiss the HUD.
 */
package app.callback;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import api.ApiClient;
import app.session.OtpRequestHandler;
import app.session.SessionState;
import app.storage.AppDatabaseHelper;

import com.selvavan.activity.UserIdentificationVerify;

import com.androidnetworking.AndroidNetworking;
import config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpRequestClickListener implements View.OnClickListener {
    public final UserIdentificationVerify activity;
    public OtpRequestClickListener(UserIdentificationVerify a){this.activity = a;};
    @Override
    public void onClick(View view) {
        activity.progressHud.setLabel("Request OTP");
        activity.progressHud.show();
        SessionState state = new SessionState();

        Context context = activity;
        SessionState.SessionCallback callback = new SessionState.SessionCallback() {
            @Override
            public void onError(String response) {
                // A failure shows the message and clears the user, then hides the HUD.
                UserIdentificationVerify.clearUserAndShowMessage(activity,"Notifikasi",response);
                activity.progressHud.dismiss();
            }

            @Override
            public void onSuccess(String message) {

                // The new OTP time restarts the countdown at once, then the OTP is reported as
                // sent.
                activity.otpTime = message;
                // A zero delay queues the countdown runnable on the handler instead of running it
                // inline.
                activity.handler.postDelayed(activity.postedRunnable, 0);
                activity.progressHud.dismiss();
                Toast.makeText(activity.getApplicationContext(), "OTP Terkirim", Toast.LENGTH_LONG).show();
            }
        };


        // The networking library is initialized with the app configuration on each tap, before the
        // request is sent.
        AndroidNetworking.initialize(context, AppConfig.get());
        SQLiteOpenHelper dbHelper = new AppDatabaseHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM `token`", null);
        // moveToPosition(0) returns false on an empty cursor, so the count check below guards the
        // read.
        c.moveToPosition(0);
        if(c.getCount() > 0) {
            // Only the first row's hash column is used. If the token table is empty, apiToken
            // keeps whatever value SessionState starts with.
            state.apiToken = c.getString(c.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        }
        else {
            Log.d("SQLite @ Select QT ", "Failed");
        }
        c.close();
        dbHelper.close();
        Cursor cc = new AppDatabaseHelper(context).getReadableDatabase()
                .rawQuery("SELECT * FROM `user`", null);
        cc.moveToPosition(0);
        if(cc.getCount() > 0){
            // The user row stores JSON in its data column, and user_id is read from that JSON.
            String user = cc.getString(cc.getColumnIndex("data"));
            JSONObject myData = null;
            try {
                myData = new JSONObject(user);
                state.userId = myData.getString("user_id");
            } catch (JSONException e) {
                // Malformed JSON or a missing user_id is only printed, and the request below is
                // still sent.
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        }
        else{
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        cc.close();

        // The request goes out whether or not either lookup succeeded.
        new ApiClient().request(context, state.apiToken, new OtpRequestHandler(state,activity,callback));
    }
}
