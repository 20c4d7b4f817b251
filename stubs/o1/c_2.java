// Stand-in for Glide (obfuscated o1.c_2 = Glide, field h = its RequestManagerRetriever): a plain
// stand-in that hands requests a placeholder bitmap instead of loading images.
package o1;

import android.content.Context;

public class c_2 {

    public final Context context;
    public final c_2 h = this;

    public c_2(Context context) {
        this.context = context;
    }

    public static c_2 b(Context context) {
        return new c_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** RequestManagerRetriever.get(activity). */
    public i g(Context activity) {
        return new i(this, activity);
    }
}
