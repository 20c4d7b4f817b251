// Stand-in for ContextCompat.checkSelfPermission as permission.PermissionCompat.check; hands on to androidx.core.
package permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionCompat {
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
