// Stand-in for Play services' GoogleApi under its obfuscated name: a context and an Api (a_2.b = the default settings).
package m5;

import android.content.Context;

public class c_2<O> {
    public final Context context;
    public final m5.a_2<O> api;

    public c_2(Context context, m5.a_2<O> api, O options, a_2 settings) {
        this.context = context;
        this.api = api;
    }

    public static class a_2 {
        public static final a_2 b = new a_2();
    }
}
