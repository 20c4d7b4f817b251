/*
 * Opens the Xendit withdrawal page in a WebView, building its URL from ApiUrls.xenditWithdrawUrl
 * and the api_token, user_id, user_key and nominal intent extras, each URI-encoded. It reuses the
 * user_withdraw_webview layout but shows a fixed header title instead of the page's title. Load
 * progress only starts and stops the spinner, and a main-frame error shows the error layout.
 * JavaScript is enabled and no cache is used.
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

import base.BaseActivity;

import com.androidnetworking.AndroidNetworking;

import config.AppConfig;

import app.transfer.contacts.ApiUrls;

public class UserWithdrawXenditWebview extends BaseActivity {

    @BindView(R.id.webview)
    public WebView webView;

    @BindView(R.id.rotateloading)
    public RotateLoading rotateloading;

    @BindView(R.id.error_webview)
    public RelativeLayout error_webview;

    @BindView(R.id.fragment_webview_title)
    public TextView fragment_webview_title;

    public WebSettings settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_withdraw_webview);

        ButterKnife.bind(this, getWindow().getDecorView());

        // Set before loading so the header has text from the start; no callback below changes it.
        fragment_webview_title.setText("Transfer Rekening Bank");

        Intent intent = getIntent();
        String urlVal = ApiUrls.xenditWithdrawUrl +
                "?api_token=" + Uri.encode(intent.getStringExtra("api_token")) +
                "&user_id=" + Uri.encode(intent.getStringExtra("user_id")) +
                "&user_key=" + Uri.encode(intent.getStringExtra("user_key")) +
                "&nominal=" + Uri.encode(intent.getStringExtra("nominal"));

        webView.loadUrl(urlVal);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only the error overlay is shown, for the page's own failure. The fixed title is kept.
                if (request.isForMainFrame()) error_webview.setVisibility(View.VISIBLE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Below 100 the spinner runs; at 100 it stops, and a later load that reports less
                // than 100 starts it again.
                if (newProgress<100){
                    rotateloading.start();
                } else {
                    rotateloading.stop();
                }
            }
        });

        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }



}
