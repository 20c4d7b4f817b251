package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts: a message shown for the given duration at the given gravity (e.g. Gravity.TOP).
 * The named variants are the same toast.
 */
public class ToastHelper {

    public static void show(Context context, String message, int duration, int gravity) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, String message, int duration, int gravity) {
        show(context, message, duration, gravity);
    }

    public static void showLongToast(Context context, String message, int duration, int gravity) {
        show(context, message, duration, gravity);
    }

    public static void showError(Context context, String message, int duration, int gravity) {
        show(context, message, duration, gravity);
    }

    public static void showErrorToast(Context context, String message, int duration, int gravity) {
        show(context, message, duration, gravity);
    }

    public static void showWarning(Context context, String message, int duration, int gravity) {
        show(context, message, duration, gravity);
    }

    public static void showWarningToast(Context context, String message, int duration, int gravity) {
        show(context, message, duration, gravity);
    }
}
