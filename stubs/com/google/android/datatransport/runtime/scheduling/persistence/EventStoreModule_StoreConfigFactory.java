// Stand-in for Datatransport runtime's EventStoreModule_StoreConfigFactory, the EventStoreConfig factory (InstanceHolder.INSTANCE = the instance).
package com.google.android.datatransport.runtime.scheduling.persistence;

import javax.inject.Provider;

public class EventStoreModule_StoreConfigFactory {
    public static class InstanceHolder {
        /**
         * Gives null; the library supplies a default EventStoreConfig.
         */
        public static final Provider INSTANCE = () -> null;
    }
}
