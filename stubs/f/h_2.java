// Stand-in for AppCompatActivity under its obfuscated name: field h is the back dispatcher (b() = onBackPressed).
package f;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

public class h_2 extends FragmentActivity {
    public final OnBackPressedDispatcher h = new OnBackPressedDispatcher(new Runnable() {
        @Override
        public void run() {
            defaultBack();
        }
    });

    private void defaultBack() {
        super.onBackPressed();
    }
}
