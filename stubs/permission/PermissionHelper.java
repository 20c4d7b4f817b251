// Stand-in for ContextCompat.checkSelfPermission as permission.PermissionHelper.checkSelf; hands on to androidx.core.
package permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionHelper {
    public static int checkSelf(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
