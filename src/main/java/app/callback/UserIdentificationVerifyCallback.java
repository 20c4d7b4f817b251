/*
 * Routes the user after identification is verified. A JSON response with both user_email and
 * user_email_verify leads to one of two screens. If user_email_verify holds JSON null, the otp
 * table is cleared and email verification opens; otherwise PIN access setup opens. Either way,
 * this screen finishes. A response lacking either key, or one that is not valid JSON, leaves the
 * user here. An error clears the user and shows the message.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.session.UserState;
import app.storage.AppDatabaseHelper;

import com.selvavan.activity.UserEmailVerify;
import com.selvavan.activity.UserIdentificationVerify;
import com.selvavan.activity.UserPinAccessSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class UserIdentificationVerifyCallback implements UserState.UserCallback {
    public final UserIdentificationVerify activity;
    public UserIdentificationVerifyCallback(UserIdentificationVerify a){this.activity = a;};
    @Override
    public void onSuccess(String response) {
        try {
            JSONObject eldata = new JSONObject(response);
            if(eldata.has("user_email") && eldata.has("user_email_verify")){
                // On Android, getString returns a JSON null value as the text "null", so the
                // branch turns on user_email_verify holding null.
                if(eldata.getString("user_email") != null && eldata.getString("user_email_verify").equals("null")){
                    Context appContext = activity.getApplicationContext();
                    SQLiteOpenHelper dbHelp = new AppDatabaseHelper(appContext);
                    try{
                        // All otp rows are deleted before moving on. A SQLite failure is only
                        // logged, and navigation still happens.
                        SQLiteDatabase sq = dbHelp.getWritableDatabase();
                        sq.execSQL("DELETE FROM `otp`");
                        Log.i("SQLite @ Clear ", "Success");
                    }
                    catch(SQLiteException e){
                        Log.d("SQLite @ Clear ", e.getMessage());
                    }
                    Intent intent = new Intent(activity, UserEmailVerify.class);
                    activity.startActivity(intent);
                    activity.finish();
                } else{
                    Intent intent = new Intent(activity, UserPinAccessSetting.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        } catch (JSONException e) {
            // Invalid JSON is only printed. No screen change or message follows.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
        UserIdentificationVerify.clearUserAndShowMessage(activity,"Notifikasi",message);
    }
}
