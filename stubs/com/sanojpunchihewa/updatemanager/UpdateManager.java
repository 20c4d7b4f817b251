// Stand-in for the Play in-app update manager: the store's answer (d) is that no update is available; b = update mode.
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;

import x7.g_2;

public class UpdateManager {
    // Play's UpdateAvailability.UPDATE_NOT_AVAILABLE.
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static UpdateManager f;
    public final Activity activity;
    public int b;
    public final g_2 d = new g_2();

    public UpdateManager(Activity activity) {
        this.activity = activity;
        d.setResult(UPDATE_NOT_AVAILABLE);
    }
}
