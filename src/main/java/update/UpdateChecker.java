/*
 * Holds a context and a result callback for one update check, and starts that check by handing
 * both, with a remote config, to a new UpdateCheckListener.
 */
package update;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class UpdateChecker {
    public Context context;
    public Callback callback;

    public interface Callback {
        void onResult(Boolean needUpdate);
    }

    public UpdateChecker(Context context, UpdateChecker.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Returns the version name without letters or hyphens, so 2.0-rc1 becomes 2.01; a failed
     * package lookup returns the empty string.
     */
    public static String getAppVersion(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionName = versionName.replaceAll("[a-zA-Z]|-", "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * The context is cast to Activity, so a checker built from another kind of context fails here.
     */
    public static void checkForUpdate(UpdateChecker updateChecker, FirebaseRemoteConfig remoteConfig) {
        remoteConfig.a()
                .b((Activity) updateChecker.context, new UpdateCheckListener(updateChecker, remoteConfig));
    }
}
