/*
 * Chrome client for the top-up web view. It keeps the loading spinner running while page progress
 * is below 100 percent and stops it once loading completes.
 */
package app.callback;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selvavan.activity.UserWebviewTopupKKMISMART;

public class TopupWebChromeClient extends WebChromeClient {
    public final UserWebviewTopupKKMISMART activity;

    public TopupWebChromeClient(UserWebviewTopupKKMISMART activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        if (newProgress < 100) {
            activity.rotateloading.start();
            return;
        }
        activity.rotateloading.stop();
    }
}
