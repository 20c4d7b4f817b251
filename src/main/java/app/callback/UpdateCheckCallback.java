/*
 * Decides, after a remote config fetch, whether the installed app may continue. The app version
 * must lie between update_version and update_version_up, inclusive; otherwise the update view
 * replaces the loader. If the version is in range, the app_update table is reset to a single false
 * status row and the splash screen starts.
 */
package app.callback;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvavan.activity.MessageApplicationUpdate;
import com.selvavan.activity.SplashScreen;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import remote.RemoteConfig;

public class UpdateCheckCallback implements OnCompleteListener<Boolean> {
    public final MessageApplicationUpdate activity;
    public final RemoteConfig resultCallback;

    public UpdateCheckCallback(MessageApplicationUpdate activity, RemoteConfig resultCallback) {
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // A failed fetch only shows a toast, and neither view changes.
        if (!task.isSuccessful()) {
            Toast.makeText(activity.getApplicationContext(), "Gagal terhubung keserver !", Toast.LENGTH_SHORT).show();
            return;
        }

        task.getResult();
        String minVersion = resultCallback.getValue("update_version");
        String maxVersion = resultCallback.getValue("update_version_up");
        String appVersion = update.UpdateChecker.getAppVersion(activity.getApplicationContext());

        // Example: with bounds 2.0 and 2.5, version 2.10 compares above 2.5 because 10 is greater
        // than 5, so the update view shows. Version 2.3 passes.
        if (compareVersions(appVersion, minVersion) < 0 || compareVersions(appVersion, maxVersion) > 0) {
            activity.update_app_view.setVisibility(View.VISIBLE);
            activity.update_app_loader.setVisibility(View.GONE);
            return;
        }

        app.storage.AppDatabaseHelper dbHandler = new app.storage.AppDatabaseHelper(activity.getApplicationContext());
        try {
            // The table is emptied first, so after a normal run it holds just the row inserted
            // below. A failed delete is only logged.
            dbHandler.getWritableDatabase().execSQL("DELETE FROM `app_update`");
            Log.i("SQLite @ Clear ", "Success");
        } catch (android.database.sqlite.SQLiteException e) {
            Log.d("SQLite @ Clear ", e.getMessage());
        }
        dbHandler.close();

        app.storage.AppDatabaseHelper insertHelper = new app.storage.AppDatabaseHelper(activity.getApplicationContext());
        String[] params = {"false"};
        try {
            insertHelper.getWritableDatabase().execSQL("INSERT INTO `app_update` (`status`) VALUES (?)", params);
            // The splash screen starts only if the insert succeeded; otherwise a toast asks the
            // user to restart.
            activity.startActivity(new Intent(activity.getApplicationContext(), SplashScreen.class));
            Log.i("SQLite @ Insert ", "Success");
        } catch (android.database.sqlite.SQLiteException e) {
            Toast.makeText(activity.getApplicationContext(), "Device Crash, Harap restart aplikasi !", Toast.LENGTH_SHORT).show();
            Log.d("SQLite @ Insert ", "Failed");
        }
        insertHelper.close();
    }

    /** Compares dotted versions part by part as whole numbers; a missing part counts 0. */
    public static int compareVersions(String a, String b) {
        // Example: "1.2" against "1.2.0" pads the shorter version with 0 and returns 0. A
        // non-numeric part makes Integer.parseInt throw NumberFormatException.
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
