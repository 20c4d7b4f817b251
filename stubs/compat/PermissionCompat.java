// Stand-in for ContextCompat.checkSelfPermission as compat.PermissionCompat; hands on to androidx.core.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
