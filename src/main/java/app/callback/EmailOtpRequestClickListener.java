/*
 * On tap, updates progressHud, then synchronously reads the first token row and the first user row
 * from the local database into a fresh SessionData and passes the token hash to ApiClient.
 * ApiClient's result goes to an EmailRequester built with that SessionData and this activity. Its
 * DetailsCallback either shows an error alert, or stores the returned value as the activity's
 * otpTime and restarts the countdown. The database reads run on the UI thread during the click.
 */
package app.callback;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import api.ApiClient;
import com.androidnetworking.AndroidNetworking;
import config.AppConfig;
import app.session.EmailRequester;
import app.session.SessionData;
import app.storage.AppDatabaseHelper;

import com.selvavan.activity.UserEmailVerify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests a new email OTP using the token hash and user data stored in the local database.
 */
public class EmailOtpRequestClickListener implements View.OnClickListener {
    public final UserEmailVerify activity;

    public EmailOtpRequestClickListener(UserEmailVerify activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.progressHud.d("Request OTP");
        this.activity.progressHud.f();
        // A new SessionData per click, so nothing from an earlier attempt carries over.
        SessionData sessionData = new SessionData();
        AndroidNetworking.initialize(this.activity, AppConfig.get());
        // Only the first `token` row is read; if the table is empty, userKey stays unset and the
        // request is still sent.
        Cursor tokenCursor = new AppDatabaseHelper(this.activity).getReadableDatabase().rawQuery("SELECT * FROM `token`", null);
        tokenCursor.moveToPosition(0);
        if (tokenCursor.getCount() > 0) {
            sessionData.userKey = tokenCursor.getString(tokenCursor.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }
        // Only the first `user` row is read. Its "data" column holds JSON with user_id and
        // user_email; if that JSON is malformed, the fields stay unset.
        Cursor userCursor = new AppDatabaseHelper(this.activity).getReadableDatabase().rawQuery("SELECT * FROM `user`", null);
        userCursor.moveToPosition(0);
        // The count check, not the result of moveToPosition, decides whether the first row is
        // read.
        if (userCursor.getCount() > 0) {
            String data = userCursor.getString(userCursor.getColumnIndex("data"));
            try {
                JSONObject json = new JSONObject(data);
                // getString throws if a key is missing, so a row lacking user_email keeps the
                // userId already set but leaves apiToken unset.
                sessionData.userId = json.getString("user_id");
                // apiToken receives the stored user_email value.
                sessionData.apiToken = json.getString("user_email");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        // A null userKey makes ApiClient take its credentials login path; otherwise the stored
        // hash is validated at authUrl.
        new ApiClient().request(this.activity, sessionData.userKey, new EmailRequester(sessionData, activity, new SessionData.DetailsCallback() {
            public void onError(String error) {
                UserEmailVerify.showErrorAlert(activity, "Notifikasi", error);
            }

            public void onSuccess(String message) {
                // The returned message becomes otpTime, which EmailOtpCountdownTask parses as the
                // expiry time with dateFormatPattern. The countdown runnable is posted with no
                // delay.
                activity.otpTime = message;
                activity.handler.postDelayed(activity.countdownRunnable, 0L);
                activity.progressHud.a();
                Toast.makeText(activity.getApplicationContext(), "OTP Terkirim", Toast.LENGTH_LONG).show();
            }
        }));
    }
}
