// Stand-in for Firebase Remote Config's setConfigSettingsAsync job as jobs.ConfigFetchTask; hands on to task.ConfigFetchTask.
package jobs;

import remote.ConfigSettings;
import remoteconfig.RemoteConfig;

public class ConfigFetchTask extends task.ConfigFetchTask {
    public ConfigFetchTask(RemoteConfig config, ConfigSettings settings, int kind) {
        super(config, settings, kind);
    }
}
