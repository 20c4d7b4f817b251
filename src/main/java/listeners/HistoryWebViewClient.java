/*
 * Shows the history fragment's error view when a load fails. Only main-frame errors show it.
 * Failures of sub-resources such as images or scripts go to the superclass and change nothing
 * else.
 */
package listeners;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvavan.fragment.MyWebViewFragmentHistory;

public class HistoryWebViewClient extends WebViewClient {
    public final MyWebViewFragmentHistory history;

    public HistoryWebViewClient(MyWebViewFragmentHistory fragment) {
        super();
        this.history = fragment;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) history.error_webview.setVisibility(View.VISIBLE);
    }
}
