/*
 * ApiClient response listener for the notification fragment. On success it points the WebView at
 * the notification history URL, with the fragment's hash, user id and user key as query
 * parameters. It then attaches the notification WebView and Chrome clients and enables JavaScript
 * with caching off. On error it shows the message as a long toast at the top of the screen. The
 * response string is ignored.
 */
package listeners;

import android.view.Gravity;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.selvavan.fragment.MyWebViewFragmentNotification;

import api.ApiClient;
import app.transfer.contacts.ApiUrls;
import toast.ToastHelper;

public class NotificationWebCallback implements ApiClient.ResponseListener{
    public final MyWebViewFragmentNotification notification;
    public NotificationWebCallback(MyWebViewFragmentNotification fragment) {
        this.notification = fragment;
    }
    @Override
    public void onSuccess(String response) {
        // For example, hash abc, user 7 and key k give
        // historyNotificationUrl?api_token=abc&user_id=7&user_key=k. The values are not URL
        // encoded.
        String url = ApiUrls.historyNotificationUrl + "?api_token=" + notification.hash + "&user_id=" + notification.userId + "&user_key=" + notification.userKey;
        notification.webView.loadUrl(url);
        notification.webView.setWebViewClient(new NotificationWebViewClient(notification));
        notification.webView.setWebChromeClient(new NotificationChromeClient(notification));
        notification.webSettings = notification.webView.getSettings();
        notification.webSettings.setJavaScriptEnabled(true);
        notification.webSettings.setAppCacheEnabled(false);
        notification.webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void onError(String error) {
        ToastHelper.show(notification.getHostActivity(), error, Toast.LENGTH_LONG, Gravity.TOP);
    }
}
