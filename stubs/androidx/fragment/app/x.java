// Stand-in for androidx's FragmentHostCallback under its obfuscated name: field d is the host's context.
package androidx.fragment.app;

import android.content.Context;

public class x {
    public final Context d;

    public x(Context context) {
        d = context;
    }
}
