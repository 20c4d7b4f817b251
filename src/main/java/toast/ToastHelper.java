/*
 * Wraps Toast creation so callers choose the position as well as the duration; the zero offsets
 * place the toast exactly at the gravity's edge.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts: a message shown for the given duration at the given gravity (e.g. Gravity.TOP).
 */
public class ToastHelper {

    public static void show(Context context, String message, int duration, int gravity) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
