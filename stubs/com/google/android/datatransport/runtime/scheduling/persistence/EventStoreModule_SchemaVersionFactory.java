// Stand-in for Datatransport runtime's EventStoreModule_SchemaVersionFactory (InstanceHolder.INSTANCE = the instance).
package com.google.android.datatransport.runtime.scheduling.persistence;

import javax.inject.Provider;

public class EventStoreModule_SchemaVersionFactory {
    public static class InstanceHolder {
        public static final Provider INSTANCE = () -> 5;
    }
}
