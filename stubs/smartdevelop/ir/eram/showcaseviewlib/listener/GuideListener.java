// Stand-in for GuideView's GuideListener.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {

    /**
     * This stub gives onDismiss an empty default, unlike the library, where it is abstract and
     * every listener must implement it.
     */
    default void onDismiss(View view) {
    }
}
