// Stand-in for androidx's FragmentManager: keeps the added fragments, puts their views into their containers and runs their lifecycle up to the activity's state.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity activity;
    final List<Fragment> added = new ArrayList<>();
    int state = Fragment.INITIALIZING;

    public FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    void add(int containerId, Fragment fragment) {
        fragment.activity = activity;
        fragment.manager = this;
        fragment.containerId = containerId;
        added.add(fragment);
        // Added fragments go at least to CREATED here, even before the activity's onCreate;
        // androidx never moves a fragment past the manager's own state.
        fragment.moveTo(Math.max(state, Fragment.CREATED), (ViewGroup) activity.findViewById(containerId));
    }

    void remove(Fragment fragment) {
        fragment.moveTo(Fragment.INITIALIZING, null);
        added.remove(fragment);
    }

    void moveTo(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.moveTo(newState, (ViewGroup) activity.findViewById(fragment.containerId));
        }
    }
}
