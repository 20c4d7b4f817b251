// Stand-in for Firebase Remote Config's settings as remoteconfig.ConfigSettings; hands on to remote.ConfigSettings.
package remoteconfig;

public class ConfigSettings extends remote.ConfigSettings {
    public ConfigSettings(Builder builder, Object unused) {
        super(builder, unused);
    }

    public static class Builder extends ConfigSettingsBuilder {
        public Builder setMinimumFetchInterval(long seconds) {
            setFetchInterval(seconds);
            return this;
        }
    }
}
