/*
 * Drives the buy screen's loading spinner from page-load progress. When a page reaches 100
 * percent, the spinner stops and that page's URL is handed to a notification builder.
 */
package app.callback;

import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selvavan.activity.UserBuyWebview;

import notification.NotificationBuilder;

public class BuyWebChromeClient extends WebChromeClient {
    public final UserBuyWebview webview;
    public BuyWebChromeClient(UserBuyWebview a) {
        super();
        this.webview = a;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (progress < 100) {
            webview.rotateloading.start();
        } else {
            webview.rotateloading.stop();

            // The URL is read from the activity's own web view, not from the view argument passed
            // to this callback.
            Uri url = Uri.parse(webview.webView.getUrl());
            NotificationBuilder notification = new NotificationBuilder(webview, 2);
            notification.handleUri(url);
        }
    }
}
