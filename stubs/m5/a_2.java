// Stand-in for Play services' Api under its obfuscated name: a name, a client builder (a_3) and a client key (g_2).
package m5;

import android.content.Context;
import android.os.Looper;

public class a_2<O> {
    public final String name;
    public final a_3 builder;
    public final g_2 key;

    public a_2(String name, a_3 builder, g_2 key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public abstract static class a_3 {
        public abstract f_2 b(Context context, Looper looper, app.service.request.c_2 clientSettings, Object options,
                n5.c_2 connectionCallbacks, n5.h_2 onConnectionFailedListener);
    }

    public interface f_2 {
    }

    public static class g_2 {
    }

    public interface d_2 {
        final class c_2 implements d_2 {
        }
    }
}
