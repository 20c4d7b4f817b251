/*
 * Handles the completion of a remote-config task for an update check. When q() on the task is
 * true, the app version is compared with the remote minimum and maximum. Outside that range, the
 * app_update table is reset to one status row and the callback gets true. Inside it, the callback
 * gets false. Otherwise a dialog offers a restart at the splash screen.
 */
package update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import app.callback.UpdateCheckCallback;
import app.storage.AppDatabaseHelper;

import com.selvavan.activity.SplashScreen;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class UpdateCheckListener implements OnCompleteListener<Boolean> {
    public final UpdateChecker checker;
    public final FirebaseRemoteConfig remoteConfig;

    public UpdateCheckListener(UpdateChecker checker, FirebaseRemoteConfig remoteConfig) {
        this.checker = checker;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.q()) {
            task.m();
            String minVersion = this.remoteConfig.c("update_version");
            String maxVersion = this.remoteConfig.c("update_version_up");
            // getAppVersion strips letters and hyphens, so a version name like 1.4.2-beta is
            // compared as 1.4.2.
            String currentVersion = UpdateChecker.getAppVersion(checker.context);
            // Outside the supported version range: record that an update is required
            if (UpdateCheckCallback.compareVersions(currentVersion, minVersion) < 0 ||
                    UpdateCheckCallback.compareVersions(currentVersion, maxVersion) > 0) {
                // The delete uses its own helper, closed before a new one is opened for the
                // insert; a failed delete is only logged, so the insert still runs.
                SQLiteOpenHelper dbHelperAppUpdate = new AppDatabaseHelper(checker.context);
                try {
                    dbHelperAppUpdate.getWritableDatabase().execSQL("DELETE FROM `app_update`");
                    Log.i("SQLite @ Clear ","Success");
                }catch (SQLiteException se) {
                    Log.d("SQLite @ Clear ",se.getMessage());
                }
                dbHelperAppUpdate.close();

                dbHelperAppUpdate = new AppDatabaseHelper(checker.context);
                try {
                    // The callback hears true only after the status row is written; on
                    // SQLiteException it is skipped and the whole check is started again with the
                    // same checker and config.
                    dbHelperAppUpdate.getWritableDatabase().execSQL("INSERT INTO `app_update` (`status`) VALUES (?)",
                            new String[]{"true"});
                    checker.callback.onResult(true);
                    Log.i("SQLite @ Insert ","Success");
                }catch (SQLiteException se) {
                    UpdateChecker.checkForUpdate(checker, remoteConfig);
                    Log.d("SQLite @ Insert ","Failed");
                }
                dbHelperAppUpdate.close();
            } else {
                // A version inside the remote range leaves the app_update table untouched.
                checker.callback.onResult(false);
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(checker.context);
            builder.a.e = "Network";
            builder.a.g = "Gagal menghubungkan keserver";
            builder.a.l = false;
            // The button handler dismisses the dialog, opens SplashScreen and finishes the current
            // screen, which requires checker.context to be an Activity.
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    checker.context.startActivity(new Intent(checker.context, SplashScreen.class));
                    ((Activity) checker.context).finish();
                }
            };
            builder.a.h = "Hubungkan Kembali";
            builder.a.i = listener;
            builder.a().show();
        }
    }
}
