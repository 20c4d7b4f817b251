/*
 * Receives the API token for the top-up screen. It builds the electric money URL and loads it in
 * the web view, attaches the top-up clients, turns JavaScript on and turns caching off. On error,
 * a red alert shows the message.
 */
package app.callback;

import android.webkit.WebSettings;

import com.selvavan.activity.UserWebviewTopupKKMISMART;

import app.transfer.contacts.ApiUrls;
import api.ApiClient;
import alert.ActivityContextHelper;

public class TopupWebviewCallback implements ApiClient.ResponseListener {
    public final UserWebviewTopupKKMISMART activity;

    public TopupWebviewCallback(UserWebviewTopupKKMISMART activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String token) {
        activity.token = token;
        activity.getIntent();
        // The token, user id and user key are appended to the query string as they are, without
        // URL encoding.
        final String url = ApiUrls.buyUrl + "/electric_money?provider=kkmismart&api_token=" + activity.token + "&user_id=" + activity.userId + "&user_key=" + activity.userKey;
        activity.webView.loadUrl(url);
        activity.webView.setWebViewClient(new TopupWebViewClient(activity));
        activity.webView.setWebChromeClient(new TopupWebChromeClient(activity));
        activity.settings = activity.webView.getSettings();
        activity.settings.setJavaScriptEnabled(true);
        activity.settings.setAppCacheEnabled(false);
        activity.settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void onError(String message) {
        ActivityContextHelper helper = ActivityContextHelper.create(activity);
        helper.setTitle("Notifikasi");
        // Concatenating with an empty string shows a null message as the text null instead of
        // failing.
        helper.setText("" + message);
        helper.setBackgroundColor(android.graphics.Color.RED);
        helper.show();
    }
}
