/*
 * Web view client for the top-up page that shows the activity's error view only when the main page
 * fails. Errors from images, scripts and other sub-resources are ignored.
 */
package app.callback;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvavan.activity.UserWebviewTopupKKMISMART;

public class TopupWebViewClient extends WebViewClient {
    public final UserWebviewTopupKKMISMART activity;

    public TopupWebViewClient(UserWebviewTopupKKMISMART activity) {
        this.activity = activity;
    }
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) activity.error_webview.setVisibility(View.VISIBLE);
    }
}
