// Stand-in for Glide's RequestManager (obfuscated o1.i): fields a = Glide, b = context,
// static l = the bitmap request options.
package o1;

import android.content.Context;

public class i {

    public static final Object l = new Object();

    public final c_2 a;
    public final Context b;

    public i(c_2 glide, Context context) {
        this.a = glide;
        this.b = context;
    }
}
