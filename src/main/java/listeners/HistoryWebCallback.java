/*
 * ApiClient response listener for the history fragment. On success it points the WebView at the
 * history URL, with the fragment's token hash, user id and user key as query parameters. It then
 * attaches the history WebView and Chrome clients and enables JavaScript with caching off. On
 * error it shows the message as a long toast at the top of the screen. The response string is not
 * used.
 */
package listeners;

import android.view.Gravity;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.selvavan.fragment.MyWebViewFragmentHistory;

import api.ApiClient;
import app.transfer.contacts.ApiUrls;
import toast.ToastHelper;

public class HistoryWebCallback implements ApiClient.ResponseListener {
    public final MyWebViewFragmentHistory history;
    public HistoryWebCallback(MyWebViewFragmentHistory fragment) {
        this.history = fragment;
    }
    @Override
    public void onSuccess(String response) {
        // For example, hash abc, user 7 and key k give
        // historyUrl?api_token=abc&user_id=7&user_key=k. The values are appended without URL
        // encoding.
        String url = ApiUrls.historyUrl + "?api_token=" + history.tokenHash + "&user_id=" + history.userId + "&user_key=" + history.userKey;
        history.webView.loadUrl(url);
        history.webView.setWebViewClient(new HistoryWebViewClient(history));
        history.webView.setWebChromeClient(new HistoryChromeClient(history));
        history.webSettings = history.webView.getSettings();
        history.webSettings.setJavaScriptEnabled(true);
        history.webSettings.setAppCacheEnabled(false);
        history.webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void onError(String error) {
        ToastHelper.show(history.getHostActivity(), error, Toast.LENGTH_LONG, Gravity.TOP);
    }
}
