// Stand-in for Firebase Remote Config: fetch-and-activate reads the values from a properties file, stubs/remote/remote_config.properties or the file that the system property selvavan.remoteconfig names; a missing or unreadable file fails the fetch.
package remote;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;
import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RemoteConfig extends FirebaseRemoteConfig {
    public static RemoteConfig instance;
    // Runs the settings task at once, so that the fetch that follows sees the settings.
    public final Executor executor = Runnable::run;
    public ConfigSettings settings = new ConfigSettings(new ConfigSettings.Builder(), null);
    public Properties values = new Properties();
    public long lastFetchMillis;

    public static RemoteConfig getInstance() {
        if (instance == null) instance = new RemoteConfig();
        return instance;
    }

    /** Fetches and activates; the result tells whether the values changed. */
    public Task<Boolean> fetch() {
        if (lastFetchMillis != 0 && System.currentTimeMillis() - lastFetchMillis < settings.minimumFetchInterval * 1000) {
            return Tasks.forResult(false);
        }
        Properties fetched = new Properties();
        try (Reader in = new FileReader(System.getProperty("selvavan.remoteconfig", "stubs/remote/remote_config.properties"))) {
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(values);
        values = fetched;
        lastFetchMillis = System.currentTimeMillis();
        return Tasks.forResult(changed);
    }

    @Override
    public Task<Boolean> a() {
        return fetch();
    }

    /** The value of key, "" when there is none, as Firebase answers. */
    @Override
    public String c(String key) {
        return values.getProperty(key, "");
    }

    public String getValue(String key) {
        return c(key);
    }
}
