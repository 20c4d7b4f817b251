/*
 * Web view client for the product page that shows the activity's error view when loading fails.
 * From API 23 up, it also logs each error's code and description.
 */
package app.callback;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvavan.activity.AppWebviewProduct;

public class ProductWebViewClient extends WebViewClient {
    public final AppWebviewProduct activity;

    public ProductWebViewClient(AppWebviewProduct activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // The code and description getters of WebResourceError exist only from API 23. Below that
        // level, every reported error shows the error view without any filtering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the page's own failure shows the error view, and a host-lookup failure never
            // does. Every code is still logged.
            if (request.isForMainFrame() && error.getErrorCode() != ERROR_HOST_LOOKUP) {
                activity.error_webview.setVisibility(View.VISIBLE);
            }
            Log.d("ERROR_EUY", error.getDescription().toString() + " @@ " + error.getErrorCode());
        } else {
            activity.error_webview.setVisibility(View.VISIBLE);
        }
    }
}
