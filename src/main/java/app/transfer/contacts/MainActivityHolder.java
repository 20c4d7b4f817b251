package app.transfer.contacts;

import com.selvavan.MainActivity;

import callback.HostCallback;

/**
 * HostCallback bound to the main activity.
 */
public class MainActivityHolder implements HostCallback {

    /**
     * Holds the main activity for the HostCallback contract.
     */
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
