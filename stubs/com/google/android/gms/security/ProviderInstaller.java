// Stand-in for Play services' ProviderInstaller: the host's security provider needs no install.
package com.google.android.gms.security;

import android.content.Context;

public class ProviderInstaller {
    /**
     * Does nothing; the real one installs a provider or throws.
     */
    public static void installIfNeeded(Context context) {
    }
}
