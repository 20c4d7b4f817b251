// Stand-in for Datatransport runtime's TimeModule_UptimeClockFactory, the uptime clock factory (InstanceHolder.INSTANCE = the instance).
package com.google.android.datatransport.runtime.time;

import javax.inject.Provider;

public class TimeModule_UptimeClockFactory {
    public static class InstanceHolder {
        /**
         * Gives elapsed realtime directly, where the library gives a Clock.
         */
        public static final Provider INSTANCE = () -> android.os.SystemClock.elapsedRealtime();
    }
}
