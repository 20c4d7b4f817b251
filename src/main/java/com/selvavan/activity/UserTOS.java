/*
 * Shows the page at ApiUrls.privacyPolicyUrl in a WebView, with the same loading indicator, error
 * overlay and settings as the profit page. It also has a memeber_register link that opens
 * ApiUrls.registrationUrl through an ACTION_VIEW intent. The link is hidden when the intent
 * carries "registrasi" equal to "no".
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

import app.transfer.contacts.ApiUrls;

import com.androidnetworking.AndroidNetworking;

import config.AppConfig;

public class UserTOS extends BaseActivity {
    @BindView
    public RelativeLayout error_webview;
    @BindView
    public TextView memeber_register;
    public WebSettings webSettings;
    @BindView
    public RotateLoading rotateloading;
    @BindView
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_tos);
        ButterKnife.bind(this, getWindow().getDecorView());

        String Url = ApiUrls.privacyPolicyUrl;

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
                // Below 100 one indicator call is made, and at 100 the other.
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
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The link is hidden only when the value is exactly "no". Any other value, or no extra at
        // all, leaves it visible.
        if (getIntent().hasExtra("registrasi")) {
            if (getIntent().getStringExtra("registrasi").equals("no")) {
                memeber_register.setVisibility(View.GONE);
            }
        }

        memeber_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on a parsed URI lets the system pick an app to open the registration
                // page outside this activity.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrls.registrationUrl));
                startActivity(browserIntent);
            }
        });
    }
}
