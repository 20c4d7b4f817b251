// Stand-in for Datatransport runtime's MetadataBackendRegistry_Factory (plain stand-in: the DI graph is wired, nothing is made).
package com.google.android.datatransport.runtime.backends;

import javax.inject.Provider;

public class MetadataBackendRegistry_Factory implements Provider {
    public MetadataBackendRegistry_Factory(Provider context, y4.j_2 factory) {
    }

    @Override
    public Object get() {
        // Gives null; the library's factory builds a registry.
        return null;
    }
}
