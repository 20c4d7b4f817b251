// Stand-in for R8-merged static helpers under their obfuscated name: log lines (j0, k0, K) and a null check (w).
package p7;

import android.util.Log;

public class p0_2 {
    public static void j0(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void k0(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void K(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static Object w(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
