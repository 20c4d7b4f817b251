// Stand-in for androidx's FragmentManager under its obfuscated name: field q is the host, K() its fragment factory.
package androidx.fragment.app;

public class a0_2 extends FragmentManager {
    public final x q;

    public a0_2(FragmentActivity activity) {
        super(activity);
        q = new x(activity);
    }

    /** getFragmentFactory(): the host creates the fragments. */
    public x K() {
        return q;
    }
}
