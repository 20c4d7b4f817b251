// Stand-in for Play services' GoogleApiAvailability: a device with Play services (0 = ConnectionResult.SUCCESS); GOOGLE_PLAY_SERVICES_VERSION_CODE is the minimum version asked for.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
    public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();
    public int status = 0;

    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        // Ignores both arguments; the library checks the installed Play services.
        return status;
    }
}
