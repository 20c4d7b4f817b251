// Stand-in for Firebase Remote Config's settings and their builder: the minimum fetch interval in seconds.
package remote;

public class ConfigSettings {
    public final long minimumFetchInterval;

    public ConfigSettings(Builder builder, Object unused) {
        minimumFetchInterval = builder.fetchInterval;
    }

    public static class Builder {
        // Firebase's default: 12 hours.
        public long fetchInterval = 43200L;

        public Builder setMinimumFetchInterval(long seconds) {
            fetchInterval = seconds;
            return this;
        }
    }
}
