// Stand-in for androidx's FragmentManagerImpl: field host is the host, getHost() returns it.
package androidx.fragment.app;

public class FragmentManagerImpl extends FragmentManager {
    public final FragmentHostCallback host;

    public FragmentManagerImpl(FragmentActivity activity) {
        super(activity);
        host = new FragmentHostCallback(activity);
    }

    /** The host, through which getFragmentFactory() creates the fragments. */
    public FragmentHostCallback getHost() {
        return host;
    }
}
