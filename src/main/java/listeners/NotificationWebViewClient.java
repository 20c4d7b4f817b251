/*
 * Makes the notification fragment's error view visible when a load fails. Only errors on the main
 * frame trigger this. Sub-resource failures go to the superclass and change nothing else.
 */
package listeners;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvavan.fragment.MyWebViewFragmentNotification;

public class NotificationWebViewClient extends WebViewClient {
    public final MyWebViewFragmentNotification notification;

    public NotificationWebViewClient(MyWebViewFragmentNotification fragment) {
        super();
        this.notification = fragment;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            notification.error_webview.setVisibility(View.VISIBLE);
        }
    }
}
