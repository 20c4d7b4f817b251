/*
 * Loads a web deposit page, built from the starting Intent's extras, into a WebView with
 * JavaScript on and caching off. The chrome client runs the loading indicator and, when progress
 * reaches 100, passes the current URL to NotificationBuilder. The error layout appears only when
 * the page itself fails to load.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

import androidx.appcompat.app.AppCompatActivity;

import app.transfer.contacts.ApiUrls;

import config.AppConfig;

import notification.NotificationBuilder;

import com.androidnetworking.AndroidNetworking;

public class UserDepositWebview extends AppCompatActivity {
    @BindView(R.id.webview)
    public WebView webView;

    @BindView(R.id.fragment_webview_title)
    public TextView fragment_webview_title;

    @BindView(R.id.rotateloading)
    public RotateLoading rotateloading;

    @BindView(R.id.error_webview)
    public RelativeLayout error_webview;

    public WebSettings settings;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_deposit_webview);
        ButterKnife.bind(this, getWindow().getDecorView());

        fragment_webview_title.setText("");

        Intent intent = getIntent();

        // Same query layout as the other web deposit screen but on brivaDepositUrl, and the amount
        // is read from the nominal extra, so callers must set that key.
        String url = ApiUrls.brivaDepositUrl + "?deposit_type=" + Uri.encode(intent.getStringExtra("deposit_type")) + "&api_token=" + Uri.encode(intent.getStringExtra("api_token")) + "&user_id=" + Uri.encode(intent.getStringExtra("user_id")) + "&user_key=" + Uri.encode(intent.getStringExtra("user_key")) + "&nominal=" + Uri.encode(intent.getStringExtra("nominal"));

        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload also fires for failed subresources, so only the page's own failure
                // shows the error layout. Once shown, it is never hidden again.
                if (request.isForMainFrame()) error_webview.setVisibility(View.VISIBLE);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Below 100 the page is still loading; at 100 the URL now shown is handed to
                // NotificationBuilder, once for each page that completes.
                if (progress < 100) {
                    rotateloading.b();
                } else {
                    rotateloading.c();
                    Uri uri = Uri.parse(webView.getUrl());
                    NotificationBuilder notificationBuilder = new NotificationBuilder(UserDepositWebview.this, 2);
                    notificationBuilder.handleUri(uri);
                }
            }
        });

        // Kept in a field but only configured here.
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(false);
        // LOAD_NO_CACHE makes every load come from the network instead of any cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

}
