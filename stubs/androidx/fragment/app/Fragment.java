// Stand-in for androidx's Fragment: a piece of screen whose lifecycle its FragmentManager runs and whose view goes into its container.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    static final int INITIALIZING = 0, CREATED = 1, STARTED = 2, RESUMED = 3;

    FragmentActivity activity;
    FragmentManager manager;
    int containerId;
    int state = INITIALIZING;
    private Bundle arguments;
    private View view;

    public Fragment() {
    }

    /**
     * Callbacks run with no super-call check, so an override that skips super does not throw here,
     * unlike AndroidX, which throws SuperNotCalledException.
     */
    void moveTo(int target, ViewGroup container) {
        if (state < CREATED && target >= CREATED) {
            onAttach(activity);
            // Saved state is always null in this stub, while AndroidX passes the restored bundle
            // after the activity is recreated.
            onCreate(null);
            view = onCreateView(getLayoutInflater(), container, null);
            if (view != null) {
                if (container != null) container.addView(view);
                onViewCreated(view, null);
            }
            onActivityCreated(null);
            state = CREATED;
        }
        if (state < STARTED && target >= STARTED) {
            onStart();
            state = STARTED;
        }
        if (state < RESUMED && target >= RESUMED) {
            onResume();
            state = RESUMED;
        }
        if (state == RESUMED && target < RESUMED) {
            onPause();
            state = STARTED;
        }
        if (state == STARTED && target < STARTED) {
            onStop();
            state = CREATED;
        }
        if (state == CREATED && target < CREATED) {
            onDestroyView();
            if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            view = null;
            onDestroy();
            onDetach();
            activity = null;
            manager = null;
            state = INITIALIZING;
        }
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final FragmentActivity i() {
        return getActivity();
    }

    public Context getContext() {
        return activity;
    }

    public final FragmentActivity requireActivity() {
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public final FragmentManager getFragmentManager() {
        return manager;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public View getView() {
        return view;
    }

    public final LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** Another name of {@link #getActivity()}. */
    public final FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** Another name of {@link #getContext()}. */
    public final Context getAppContext() {
        return getContext();
    }

    /** Another name of {@link #startActivity(Intent)}. */
    public final void startActivityFromFragment(Intent intent) {
        startActivity(intent);
    }

    /** The obfuscated name of {@link #startActivity(Intent)}. */
    public final void o0(Intent intent) {
        startActivity(intent);
    }
}
