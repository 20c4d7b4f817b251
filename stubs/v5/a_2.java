// Stand-in for the obfuscated toast helper (v5.a_2): x and N show a toast at the given gravity.
package v5;

import android.content.Context;
import android.widget.Toast;

public class a_2 {

    public static void x(Context context, String message, int duration, int gravity) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static void N(Context context, String message, int duration, int gravity) {
        x(context, message, duration, gravity);
    }
}
