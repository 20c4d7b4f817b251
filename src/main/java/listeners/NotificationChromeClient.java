/*
 * WebChromeClient for the notification fragment's WebView that drives its loading indicator from
 * page progress. Below 100 it calls rotateloading.b(). At 100 it calls rotateloading.c(), parses
 * the WebView's current URL, and passes it to a NotificationBuilder created with the host activity
 * and 2.
 */
package listeners;

import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selvavan.fragment.MyWebViewFragmentNotification;

import notification.NotificationBuilder;

public class NotificationChromeClient extends WebChromeClient {
    public final MyWebViewFragmentNotification notification;

    public NotificationChromeClient(MyWebViewFragmentNotification fragment) {
        super();
        this.notification = fragment;
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress < 100) notification.rotateloading.b();
        else {
            notification.rotateloading.c();
            Uri uri = Uri.parse(notification.webView.getUrl());
            NotificationBuilder builder = new NotificationBuilder(notification.getHostActivity(), 2);
            builder.handleUri(uri);
        }
    }
}
