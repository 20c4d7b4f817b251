// Stand-in for Firebase Remote Config as remoteconfig.RemoteConfig; remote.RemoteConfig does the work.
package remoteconfig;

import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public abstract class RemoteConfig extends FirebaseRemoteConfig {
    // Runs the settings task at once, so that the fetch that follows sees the settings.
    public final Executor executor = Runnable::run;
    public remote.ConfigSettings settings = new remote.ConfigSettings(new remote.ConfigSettings.ConfigSettingsBuilder(), null);

    public static RemoteConfig getInstance() {
        return remote.RemoteConfig.getInstance();
    }

    public String getValue(String key) {
        return c(key);
    }
}
