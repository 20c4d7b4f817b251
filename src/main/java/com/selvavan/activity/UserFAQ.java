/*
 * Shows the help-centre page from ApiUrls.helpCenterUrl in a WebView with JavaScript enabled and
 * caching turned off. The WebViewClient reveals the error_webview layout when the page itself
 * fails to load. The WebChromeClient switches the rotating loader on progress: one call while the
 * page is below 100 and another when it reaches 100.
 */
package com.selvavan.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import base.BaseActivity;
import config.AppConfig;
import com.androidnetworking.AndroidNetworking;
import app.transfer.contacts.ApiUrls;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

public class UserFAQ extends BaseActivity {

    @BindView
    public RelativeLayout error_webview;
    @BindView
    public RotateLoading rotateloading;
    @BindView
    public WebView webView;
    public WebSettings webSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(this.getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_faq);

        ButterKnife.a(this, getWindow().getDecorView());

        String url = ApiUrls.helpCenterUrl;

        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the error layout, so a failing image or script
                // does not cover a page that otherwise loaded.
                if (request.isForMainFrame()) error_webview.setVisibility(View.VISIBLE);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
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
        // With LOAD_NO_CACHE every load is fetched from the network rather than served from the
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }
}
