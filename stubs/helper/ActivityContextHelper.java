// Stand-in for the Alerter banner library under another package name: the banner of alert.ActivityContextHelper.
package helper;

import android.app.Activity;

public class ActivityContextHelper extends alert.ActivityContextHelper {
    public ActivityContextHelper(Activity activity) {
        super(activity);
    }

    public static ActivityContextHelper getContext(Activity activity) {
        return new ActivityContextHelper(activity);
    }

    public static ActivityContextHelper from(Activity activity) {
        return new ActivityContextHelper(activity);
    }

    public static ActivityContextHelper get(Activity activity) {
        return new ActivityContextHelper(activity);
    }
}
