// Stand-in for Datatransport runtime's SchedulingConfigModule_ConfigFactory (plain stand-in: the DI graph is wired, nothing is made).
package com.google.android.datatransport.runtime.scheduling;

import javax.inject.Provider;

public class SchedulingConfigModule_ConfigFactory implements Provider {
    public SchedulingConfigModule_ConfigFactory(Object clock) {
    }

    @Override
    public Object get() {
        // Gives null; the library's factory builds a SchedulerConfig.
        return null;
    }
}
