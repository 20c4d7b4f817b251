/*
 * Opens a web deposit page in a WebView, passing deposit type, API token, user id, user key and
 * amount from the starting Intent as URL query parameters. A WebViewClient shows an error layout
 * when the page itself fails to load, and a download listener sends file links to the system
 * DownloadManager. The chrome client drives the loading indicator and, once loading finishes,
 * passes the current URL to NotificationBuilder. Leaving with back takes two presses within two
 * seconds.
 */
package com.selvavan.activity;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

import androidx.appcompat.app.AppCompatActivity;

import app.transfer.contacts.ApiUrls;

import config.AppConfig;

import notification.NotificationBuilder;

import com.androidnetworking.AndroidNetworking;

public class UserDepositMidtransWebview extends AppCompatActivity {
    @BindView(R.id.webview)
    public WebView webView;

    @BindView(R.id.fragment_webview_title)
    public TextView fragment_webview_title;

    @BindView(R.id.rotateloading)
    public RotateLoading rotateloading;

    @BindView(R.id.error_webview)
    public RelativeLayout error_webview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_deposit_webview);
        ButterKnife.bind(this, getWindow().getDecorView());

        Intent intent = getIntent();
        fragment_webview_title.setText("");

        // Each extra is percent-encoded on its own before joining. The amount comes from the money
        // extra, whereas UserDepositWebview reads nominal.
        String url = ApiUrls.oyDepositUrl + "?deposit_type=" + Uri.encode(intent.getStringExtra("deposit_type")) + "&api_token=" + Uri.encode(intent.getStringExtra("api_token")) + "&user_id=" + Uri.encode(intent.getStringExtra("user_id")) + "&user_key=" + Uri.encode(intent.getStringExtra("user_key")) + "&nominal=" + Uri.encode(intent.getStringExtra("money"));

        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload also reports failed subresources, so only a failure of the page
                // itself shows the error layout, and nothing hides it again.
                if (request.isForMainFrame()) error_webview.setVisibility(View.VISIBLE);
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Each download the page starts becomes a DownloadManager request for that URL;
                // the user agent and content length are not used.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //Notify client once download is completed!
                // The file name is guessed from the URL, the Content-Disposition header and the
                // MIME type, and the file lands in the public Downloads folder.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(UserDepositMidtransWebview.this.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show(); //To notify the Client that the file is being downloaded
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            public boolean onConsoleMessage(ConsoleMessage cm) {
                Log.d("WebViewDeposit", cm.message());
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the page has finished loading, and only then is the URL parsed and handed
                // on, once for each page that completes.
                if (progress < 100) {
                    rotateloading.b();
                } else {
                    rotateloading.c();
                    // getUrl gives the page now shown, which can differ from the URL built above
                    // after the page navigates.
                    Uri uri = Uri.parse(webView.getUrl());
                    NotificationBuilder notificationBuilder = new NotificationBuilder(UserDepositMidtransWebview.this, 2);
                    notificationBuilder.handleUri(uri);
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        // Unlike UserDepositWebview, cache settings are left at their defaults here.
        webSettings.setJavaScriptEnabled(true);
    }

    /**
     * Set by the first back press and cleared by the delayed runnable.
     */
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        // A press while the flag is still set is handed on without showing the toast again.
        if (backPressedOnce) {
            // Second press within the delay: hand the back press on
            onBackPressedDispatcher.b();
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The runnable resets the flag after 2000 ms, so presses 2.5 seconds apart each only show
        // the toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }
}
