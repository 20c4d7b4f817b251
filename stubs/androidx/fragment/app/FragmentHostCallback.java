// Stand-in for androidx's FragmentHostCallback: field context is the host's context.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    public final Context context;

    public FragmentHostCallback(Context context) {
        this.context = context;
    }
}
