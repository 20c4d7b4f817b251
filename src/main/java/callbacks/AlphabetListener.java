/*
 * Gives every implementer a ready click handler for letter buttons that ends the picker screen
 * with the chosen letter.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Picking a letter returns it as the extra "result" and closes the picker.
 */
public interface AlphabetListener {

    default void onLetterClick(View view, String letter) {
        // The view's context must be the Activity itself, or this cast throws ClassCastException.
        Activity activity = (Activity) view.getContext();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("result", letter));
        activity.finish();
    }
}
