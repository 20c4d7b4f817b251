// Stand-in for AppCompatActivity: onBackPressedDispatcher is the back dispatcher.
package androidx.appcompat.app;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    /**
     * This stub has a public field, while AndroidX uses getOnBackPressedDispatcher().
     */
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(new Runnable() {
        @Override
        public void run() {
            defaultBack();
        }
    });

    private void defaultBack() {
        super.onBackPressed();
    }
}
