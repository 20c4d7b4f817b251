// Stand-in for the Play in-app update manager: the store's answer (d) is that no update is available; b = update mode.
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class UpdateManager {
    // Play's UpdateAvailability.UPDATE_NOT_AVAILABLE.
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static UpdateManager f;
    public final Activity activity;
    public int b;
    public final Task d = new Task();

    public UpdateManager(Activity activity) {
        this.activity = activity;
        // This is a fixed answer, so no update is ever offered, whereas UpdateManager asks Play's
        // in-app update API.
        d.setResult(UPDATE_NOT_AVAILABLE);
    }
}
