/*
 * Shows the buy screen's error view when loading fails for the top-level page. Sub-resource
 * failures, such as images or scripts, go only to the default handler and leave the view's
 * visibility unchanged.
 */
package app.callback;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvavan.activity.UserBuyWebview;

public class BuyWebViewClient extends WebViewClient {
    public final UserBuyWebview webview;
    public BuyWebViewClient(UserBuyWebview a) {
        super();
        this.webview = a;
    }

    @Override
    public void onReceivedError(WebView web, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(web, request, error);
        if (request.isForMainFrame()) {
            webview.error_webview.setVisibility(View.VISIBLE);
        }
    }
}
