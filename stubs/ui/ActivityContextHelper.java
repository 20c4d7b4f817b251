// Stand-in for the Alerter banner library under another package name: the banner of alert.ActivityContextHelper.
package ui;

import android.app.Activity;

public class ActivityContextHelper extends alert.ActivityContextHelper {
    public ActivityContextHelper(Activity activity) {
        super(activity);
    }

    public static ActivityContextHelper getContext(Activity activity) {
        return new ActivityContextHelper(activity);
    }
}
