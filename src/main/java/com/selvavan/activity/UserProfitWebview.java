/*
 * Shows a server page titled "SHU" in a WebView, with a URL built from ApiUrls.profitUrl and the
 * starting intent's api_token, user_id and user_key extras. A loading indicator follows the page
 * progress, and an error overlay appears when the main page fails to load. JavaScript is enabled
 * and caching is turned off.
 */
package com.selvavan.activity;

import android.content.Intent;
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

import base.BaseActivity;

import app.transfer.contacts.ApiUrls;

import com.androidnetworking.AndroidNetworking;

import config.AppConfig;

public class UserProfitWebview extends BaseActivity {
    @BindView
    public RelativeLayout error_webview;
    @BindView
    public TextView fragment_webview_title;
    public WebSettings webSettings;
    @BindView
    public RotateLoading rotateloading;
    @BindView
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_profit_webview);
        ButterKnife.bind(this, getWindow().getDecorView());
        Intent intent = getIntent();
        fragment_webview_title.setText("SHU");

        // The extras are appended as given, and a missing extra becomes the text "null". For
        // example, api_token "abc", user_id "7" and user_key "k" give profitUrl followed by
        // "?api_token=abc&user_id=7&user_key=k".
        String Url = ApiUrls.profitUrl
                + "?api_token=" + intent.getStringExtra("api_token")
                + "&user_id=" + intent.getStringExtra("user_id")
                + "&user_key=" + intent.getStringExtra("user_key");

        webView.loadUrl(Url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The error overlay is shown when the page itself fails, and nothing here hides it
                // again.
                if (request.isForMainFrame()) error_webview.setVisibility(View.VISIBLE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Each progress update chooses between the two indicator calls: one below 100 and
                // the other once loading reaches 100.
                if (newProgress < 100) {
                    rotateloading.b();
                } else {
                    rotateloading.c();
                }
            }
        });
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        // LOAD_NO_CACHE makes each load go to the network rather than use cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }
}
