// Stand-in for the Alerter banner library under another package name: the banner of alert.ActivityContextHelper.
package app.ui;

import android.app.Activity;

public class ActivityContextHelper extends alert.ActivityContextHelper {
    public ActivityContextHelper(Activity activity) {
        super(activity);
    }

    public static ActivityContextHelper create(Activity activity) {
        return new ActivityContextHelper(activity);
    }
}
