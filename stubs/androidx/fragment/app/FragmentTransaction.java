// Stand-in for androidx's FragmentTransaction: the add/replace operations run on commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Object[]> ops = new ArrayList<>();

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        ops.add(new Object[]{false, containerViewId, fragment});
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        ops.add(new Object[]{true, containerViewId, fragment});
        return this;
    }

    /** Runs the operations at once (the library posts them; the result is the same). */
    public int commit() {
        for (Object[] op : ops) {
            int containerId = (Integer) op[1];
            if ((Boolean) op[0]) {
                for (Fragment old : manager.getFragments()) {
                    if (old.containerId == containerId) manager.remove(old);
                }
            }
            manager.add(containerId, (Fragment) op[2]);
        }
        ops.clear();
        // Always 0 here; androidx returns a negative number unless the transaction was added to
        // the back stack.
        return 0;
    }
}
