// The QRIS screen's share listener, handed to ShareDialog with the screen that shares.
package app.callback;

import com.selvavan.activity.QRIS;

/**
 * Holds the QRIS screen in a final field and defines no behavior of its own.
 */
public class ShareCallback {
    public final QRIS activity;

    public ShareCallback(QRIS activity) {
        this.activity = activity;
    }
}
