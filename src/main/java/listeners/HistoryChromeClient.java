/*
 * Drives the loading indicator of the history fragment's WebView from page progress. Below 100 it
 * calls rotateloading.b(). At 100 it calls rotateloading.c(), parses the WebView's current URL,
 * and passes it to a NotificationBuilder created with the host activity and 2.
 */
package listeners;

import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selvavan.fragment.MyWebViewFragmentHistory;

import notification.NotificationBuilder;

public class HistoryChromeClient extends WebChromeClient {
    public final MyWebViewFragmentHistory history;

    public HistoryChromeClient(MyWebViewFragmentHistory fragment) {
        super();
        this.history = fragment;
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress < 100) history.rotateloading.b();
        else {
            history.rotateloading.c();
            Uri uri = Uri.parse(history.webView.getUrl());
            NotificationBuilder builder = new NotificationBuilder(history.getHostActivity(), 2);
            builder.handleUri(uri);
        }
    }
}
