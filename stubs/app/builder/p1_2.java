// Stand-in for the Phenotype API-level check under its obfuscated name: a() = device-protected storage exists.
package app.builder;

import android.os.Build;

public class p1_2 {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
