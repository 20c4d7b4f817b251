// Stand-in for Material's BottomSheetBehavior: the behaviour of one sheet view, its state and the callbacks told of state changes (A = addBottomSheetCallback, y = from, d_2 = the obfuscated callback).
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private static final WeakHashMap<View, BottomSheetBehavior<?>> behaviors = new WeakHashMap<>();

    private final V view;
    private final List<BottomSheetCallback> callbacks = new ArrayList<>();
    private int state = STATE_COLLAPSED;

    BottomSheetBehavior(V view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        // Makes a behaviour for any view on first use; the real from throws unless the view's
        // CoordinatorLayout params hold a BottomSheetBehavior.
        BottomSheetBehavior<?> behavior = behaviors.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            behaviors.put(view, behavior);
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    /** The obfuscated name of {@link #from(View)}. */
    public static <V extends View> BottomSheetBehavior<V> y(V view) {
        return from(view);
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.add(callback);
    }

    /** The obfuscated name of {@link #addBottomSheetCallback(BottomSheetCallback)}. */
    public void A(BottomSheetCallback callback) {
        addBottomSheetCallback(callback);
    }

    public int getState() {
        return state;
    }

    /**
     * Switches at once and tells callbacks synchronously, never calling onSlide; the real one
     * settles through animation first.
     */
    public void setState(int newState) {
        if (newState == state) return;
        state = newState;
        view.setVisibility(newState == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(view, newState);
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    /** BottomSheetCallback under its obfuscated names: a = onSlide, b = onStateChanged. */
    public abstract static class d_2 extends BottomSheetCallback {
        public abstract void a(View bottomSheet, float slideOffset);

        public abstract void b(View bottomSheet, int newState);

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            b(bottomSheet, newState);
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            a(bottomSheet, slideOffset);
        }
    }
}
