/*
 * Polls connectivity on the UI thread by posting itself to the indicator view: start queues the
 * first run, and each run queues the next one 5000 ms later, so a single start keeps it going.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

/**
 * The connection dot: every 5 s while the activity lives, green when the device has a connected
 * network, red when it has none.
 */
public class PingIndicator implements Runnable {

    public final Activity activity;
    public final View indicator;

    public PingIndicator(Activity activity, View root, int viewId) {
        this.activity = activity;
        this.indicator = root.findViewById(viewId);
    }

    public void start() {
        // Each call starts another loop, so call it only once.
        indicator.post(this);
    }

    @Override
    public void run() {
        // Returning without reposting ends the loop once the activity is destroyed.
        if (activity.isDestroyed()) return;
        // With no network the result is null, which shows red.
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        indicator.setBackgroundColor(network != null && network.isConnected() ? Color.GREEN : Color.RED);
        indicator.postDelayed(this, 5000);
    }
}
