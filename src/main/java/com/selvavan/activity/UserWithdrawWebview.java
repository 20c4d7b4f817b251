/*
 * Opens a withdrawal page in a WebView whose URL is ApiUrls.directWithdrawUrl plus the api_token,
 * user_id, user_key and nominal values from the launching intent. A WebViewClient shows the error
 * layout when the main page fails, and a WebChromeClient drives the loading spinner and puts the
 * page's title in the header once loading reaches 100. JavaScript is enabled and caching is turned
 * off.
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

public class UserWithdrawWebview extends BaseActivity {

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

        Intent intent = getIntent();
        // Each intent value goes through Uri.encode, so characters such as & or = in it cannot
        // break the query string.
        String urlVal = ApiUrls.directWithdrawUrl +
                "?api_token=" + Uri.encode(intent.getStringExtra("api_token")) +
                "&user_id=" + Uri.encode(intent.getStringExtra("user_id")) +
                "&user_key=" + Uri.encode(intent.getStringExtra("user_key")) +
                "&nominal=" + Uri.encode(intent.getStringExtra("nominal"));

        webView.loadUrl(urlVal);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The page's own failure shows the error overlay and blanks the title.
                if (!request.isForMainFrame()) return;
                error_webview.setVisibility(View.VISIBLE);
                fragment_webview_title.setText("");
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The title stays blank while progress is below 100; e.g. progress 40 starts the
                // spinner, and progress 100 stops it and shows view.getTitle().
                fragment_webview_title.setText("");
                if (newProgress<100){
                    fragment_webview_title.setText("");
                    rotateloading.start();
                } else {
                    rotateloading.stop();
                    fragment_webview_title.setText(view.getTitle());
                }
            }
        });

        // LOAD_NO_CACHE makes each load go to the network instead of the HTTP cache, and the app
        // cache is off as well.
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }



}
