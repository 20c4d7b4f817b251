// Stand-in for Firebase Remote Config's setConfigSettingsAsync job: applies the settings to the remote config.
package task;

import java.util.concurrent.Callable;

import remote.ConfigSettings;
import remote.RemoteConfig;

public class ConfigFetchTask implements Callable<Void> {
    public final RemoteConfig config;
    public final ConfigSettings settings;

    // kind: which of the library's jobs this is; every caller passes 5, the settings job.
    public ConfigFetchTask(RemoteConfig config, ConfigSettings settings, int kind) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
