/*
 * Shows a catalogue page in a WebView built from ApiUrls.catalogProductUrl, then new/, then the
 * link extra. Main-frame load errors reveal error_webview, and load progress starts and stops the
 * rotating loader. URLs containing examplehost go to an outside app and close this activity.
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

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

import config.AppConfig;

import app.transfer.contacts.ApiUrls;

import com.androidnetworking.AndroidNetworking;

public class ProductWebview extends BaseActivity {
    /*
    * Initializing Class into Xml Element
    * */
    @BindView(R.id.webview) public WebView webView;
    @BindView(R.id.rotateloading) public RotateLoading rotateloading;
    @BindView(R.id.error_webview) public RelativeLayout error_webview;

    public WebSettings settings;

    /*
    * onCreate -- Untuk Load Webview berdasarkan link dari intent
    * @param savedInstanceState
    * */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.polos_webview);
        ButterKnife.bind(this, getWindow().getDecorView());

        Intent intent = getIntent();
        // A missing link extra makes the address end in new/null.
        String path = ApiUrls.catalogProductUrl+"new/"+intent.getStringExtra("link");
        webView.loadUrl(path);

        // Setup WebView
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the error view; a failed image or script inside
                // the page leaves it hidden.
                if (request.isForMainFrame()) error_webview.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                /*URL YANG MENGANDUNG NAMA DOMAIN INI DIBUKA DI APLIKASI LUAR*/
                if(url.contains("examplehost")) {
                    Uri uri = Uri.parse(url);
                    Intent emailIntent = new Intent(Intent.ACTION_VIEW).setData(uri);
                    // The URL goes to whatever app handles ACTION_VIEW for it and this activity
                    // finishes; all other URLs get the default handling.
                    startActivity(emailIntent);
                    finish();
                    return false;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any progress below 100 keeps the loader running; it stops only at 100.
                if(newProgress < 100) {
                    rotateloading.start();
                } else {
                    rotateloading.stop();
                }
            }
        });

        /* Enable and setup web view cache
        * Javascript, Cache
        */
        settings = webView.getSettings();
        // JavaScript is enabled and the app cache disabled; unlike AppWebviewProduct, DOM storage,
        // file access and cache mode are not set here.
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(false);
    }
}
