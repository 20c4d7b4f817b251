// Stand-in for androidx.activity's OnBackPressedDispatcher: with no callbacks registered, a back press runs the activity's own default (finish).
package androidx.activity;

public class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        // Always runs the fallback, unlike AndroidX, which first tries enabled callbacks.
        fallback.run();
    }

    /** The obfuscated name of {@link #onBackPressed()}. */
    public void b() {
        onBackPressed();
    }

    /** Another name of {@link #onBackPressed()}. */
    public void dispatchBack() {
        onBackPressed();
    }
}
