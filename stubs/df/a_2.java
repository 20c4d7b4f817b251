// Stand-in for GuideView's GuideListener (obfuscated df.a_2).
package df;

import android.view.View;

public interface a_2 {

    default void onDismiss(View view) {
    }
}
