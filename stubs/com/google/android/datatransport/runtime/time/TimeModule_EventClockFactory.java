// Stand-in for Datatransport runtime's TimeModule_EventClockFactory, the event clock factory (InstanceHolder.INSTANCE = the instance).
package com.google.android.datatransport.runtime.time;

import javax.inject.Provider;

public class TimeModule_EventClockFactory {
    public static class InstanceHolder {
        /**
         * Gives a time value, where the library gives a Clock.
         */
        public static final Provider INSTANCE = () -> System.currentTimeMillis();
    }
}
