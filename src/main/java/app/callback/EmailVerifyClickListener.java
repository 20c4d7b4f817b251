/*
 * Dialog confirm handler that starts email verification. It captures the typed email and locks the
 * form. It then loads the stored token hash and user id from the local database into the shared
 * LoginData and sends the request. The reply goes through LoginResponseHandler to an
 * EmailVerifyCallback, which either advances the screen or unlocks the email field.
 */
package app.callback;

import android.database.Cursor;
import android.util.Log;

import com.selvavan.activity.UserEmailVerify;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import app.session.LoginResponseHandler;
import app.storage.AppDatabaseHelper;
import com.androidnetworking.AndroidNetworking;
import config.AppConfig;

public class EmailVerifyClickListener implements android.content.DialogInterface.OnClickListener {
    public final UserEmailVerify activity;

    public EmailVerifyClickListener(UserEmailVerify activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        activity.userEmail = activity.block_a_input_email.getText().toString();
        // The input stays locked while the request is in flight, and EmailVerifyCallback.onError
        // re-enables the email field.
        activity.block_a_input_email.setEnabled(false);
        activity.txt_connecting_to_server.setVisibility(android.view.View.VISIBLE);
        activity.btn_user_varify.setEnabled(false);
        app.session.LoginData loginHelper = activity.sessionStore;
        String emailBody = activity.userEmail;
        EmailVerifyCallback callback = new EmailVerifyCallback(activity);
        AndroidNetworking.initialize(activity, AppConfig.get());
        Cursor tokenCursor = new AppDatabaseHelper(activity).getReadableDatabase().rawQuery("SELECT * FROM `token`", null);
        // Only the first row is read. The count check keeps an empty table from being read, and in
        // that case tokenHash keeps whatever value the shared LoginData already held.
        tokenCursor.moveToPosition(0);
        if (tokenCursor.getCount() > 0) {
            loginHelper.tokenHash = tokenCursor.getString(tokenCursor.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }
        tokenCursor.close();
        Cursor userCursor = new AppDatabaseHelper(activity).getReadableDatabase().rawQuery("SELECT * FROM `user`", null);
        userCursor.moveToPosition(0);
        if (userCursor.getCount() > 0) {
            String userData = userCursor.getString(userCursor.getColumnIndex("data"));
            try {
                // If the stored data is not JSON or lacks user_id, the stack trace is printed and
                // userId keeps its previous value.
                loginHelper.userId = new JSONObject(userData).getString("user_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        userCursor.close();
        // Both database reads have to finish before this call, because the request uses the token
        // hash loaded above.
        new ApiClient().request(activity, loginHelper.tokenHash, new LoginResponseHandler(loginHelper, activity, emailBody, callback));
    }
}
