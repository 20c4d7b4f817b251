// Hands the text that the screen was started with under a key (an intent extra) to a listener.
package loader;

import android.app.Activity;

public class ActivityDataLoader {

    /**
     * Calls the listener synchronously, and only when the extra is a non-empty string; a missing
     * or empty extra causes no call at all.
     */
    public static void load(Activity activity, String key, DataListener listener) {
        String data = activity.getIntent().getStringExtra(key);
        if (data != null && !data.isEmpty()) {
            listener.onResult(data);
        }
    }

    public interface DataListener {
        void onResult(String response);
    }
}
