// Stand-in for the app's toast helper under its obfuscated name (v5.a_2): x and N hand on to toast.ToastHelper.
package v5;

import android.content.Context;

import toast.ToastHelper;

public class a_2 {

    public static void x(Context context, String message, int duration, int gravity) {
        ToastHelper.show(context, message, duration, gravity);
    }

    public static void N(Context context, String message, int duration, int gravity) {
        ToastHelper.show(context, message, duration, gravity);
    }
}
