// Stand-in for Datatransport runtime's Uploader_Factory (plain stand-in: the DI graph is wired, nothing is made).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import javax.inject.Provider;

public class Uploader_Factory implements Provider {
    public Uploader_Factory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
    }

    @Override
    public Object get() {
        // Gives null; the library's factory builds an Uploader.
        return null;
    }
}
