// Stand-in for Datatransport runtime's EventStoreModule_DbNameFactory (InstanceHolder.INSTANCE = the instance).
package com.google.android.datatransport.runtime.scheduling.persistence;

import javax.inject.Provider;

public class EventStoreModule_DbNameFactory {
    public static class InstanceHolder {
        public static final Provider INSTANCE = () -> "com.google.android.datatransport.events";
    }
}
