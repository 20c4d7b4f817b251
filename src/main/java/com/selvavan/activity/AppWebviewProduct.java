/*
 * Opens a web page inside the app for a signed-in user. onCreate reads the stored user record and
 * API token from the local SQLite database and passes that token to ApiClient. Only when the
 * request succeeds does it build the page URL, from the returned token plus userId and userKey,
 * and hand page events to ProductWebViewClient and ProductWebChromeClient with this activity.
 * filePathCallback is the shared slot that onActivityResult answers and then clears for request
 * code 123. Back must be pressed twice within two seconds to leave.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import alert.ActivityContextHelper;

import api.ApiClient;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.ProductWebChromeClient;
import app.callback.ProductWebViewClient;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

import config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import com.androidnetworking.AndroidNetworking;

import app.storage.AppDatabaseHelper;

public class AppWebviewProduct extends BaseActivity {
    /**
     * Row index passed to moveToPosition for both queries, so only the first row of `user` and of
     * `token` is ever read.
     */
    public static final int initialValue = 0;
    // VIEW
    @BindView(R.id.webview) public WebView webView;
    @BindView(R.id.rotateloading) public RotateLoading rotateloading;
    @BindView(R.id.error_webview) public RelativeLayout error_webview;
    @BindView(R.id.fragment_webview_title) public TextView fragment_webview_title;

    public String userId;
    public String userKey;
    public String apiToken;

    public WebSettings webSettings;
    /**
     * True only during the two-second window after a first back press; onBackPressed sets it and a
     * delayed Runnable clears it.
     */
    public boolean backPressedOnce  = false;
    /**
     * Pending file-chooser callback; onActivityResult delivers either the picked Uri or null to
     * it, then sets it back to null.
     */
    public ValueCallback<Uri[]> filePathCallback;


    /*
      * onBackPressed untuk memastikan user bener - bener ingin
      * keluar dari Aplikasi !  dan backPressedOnce untuk durasi nya
      * ... time = 2 Detik
      */

    @Override
    public void onBackPressed() {
        // A second press while the flag is still set hands the back event to backDispatcher;
        // otherwise the flag is armed and a toast asks for one more press.
        if (backPressedOnce) backDispatcher.dispatchBack(); else
        {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The reset runs 2000 ms later, so two presses three seconds apart are each treated as
            // a first press.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    /*
     * onCreate -- Untuk Load Webview berdasarkan url dari intent
     * JSONObject.getString -- Untuk Parsing/ Penguraian data user
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_buy_webview);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        ButterKnife.bind(this, getWindow().getDecorView());

        // The `data` column of the first `user` row holds JSON with user_id and user_key; if
        // parsing fails both fields stay null and the URL later carries the text null for them.
        AppDatabaseHelper mDBHelper   = new AppDatabaseHelper(this);
        SQLiteDatabase db = mDBHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM `user`",null);
        cursor.moveToPosition(initialValue);

        if (cursor.getCount() > 0) {
            JSONObject jsonObject = null;
            try {
                jsonObject  = new JSONObject(cursor.getString(cursor.getColumnIndex("data")));
                userId      = jsonObject.getString("user_id");
                userKey     = jsonObject.getString("user_key");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        cursor.close();
        mDBHelper.close();

        // apiToken comes from the `hash` column of the first `token` row; with no row it stays
        // null and is still passed to ApiClient.
        AppDatabaseHelper tDBHelper   = new AppDatabaseHelper(this);
        SQLiteDatabase base = tDBHelper.getReadableDatabase();
        Cursor token = base.rawQuery("SELECT * FROM `token`",null);
        token.moveToPosition(initialValue);

        if (token.getCount() > 0) {
            apiToken      = token.getString(token.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }
        token.close();
        tDBHelper.close();

        Intent intent = getIntent();
        // Callers supply the title in TITLE_BAR and the base address in url; QRCode passes QRIS
        // and ApiUrls.oyDepositV2Url.
        fragment_webview_title.setText(intent.getStringExtra("TITLE_BAR"));

        rotateloading.start();
        new ApiClient().request(getApplicationContext(), apiToken, new ApiClient.ResponseListener() {
            @Override
            public void onSuccess(String token) {
                // WebView-Settings
                String path = intent.getStringExtra("url")+"?api_token="+token+"&user_id="+userId+"&user_key="+userKey;
                webView.loadUrl(path);
                webView.setWebViewClient(new ProductWebViewClient(AppWebviewProduct.this));
                webView.setWebChromeClient(new ProductWebChromeClient(AppWebviewProduct.this));

                // Enable and setup web view cache
                // ? ... JAVASCRIPT - FILE ACCESS - CACHE
                webSettings = webView.getSettings();
                // JavaScript, DOM storage and file access are turned on, and LOAD_NO_CACHE sends
                // every load to the network instead of the HTTP cache.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAppCacheEnabled(false);
                webSettings.setDomStorageEnabled(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }

            @Override
            public void onError(String message) {
                // On failure no page is loaded; the message appears in a red dialog titled
                // Notifikasi, and appending an empty string turns a null message into the text
                // null.
                ActivityContextHelper notification = ActivityContextHelper.of(AppWebviewProduct.this);
                notification.setTitle("Notifikasi");
                notification.setMessage(message+"");
                notification.setColor(Color.RED);
                notification.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 123 is handled; the result is at most one Uri taken from
        // getDataString, so a cancelled or empty pick sends null.
        if(requestCode == 123) {
            if(resultCode == RESULT_OK && filePathCallback != null) {
                Uri[] results = null;
                if(intent != null) {
                    String dataString = intent.getDataString();
                    if(dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
                filePathCallback.onReceiveValue(results);
            } else if(filePathCallback == null) {
                // With no pending callback there is nothing to answer, so it returns before the
                // clearing step.
                return;
            } else {
                filePathCallback.onReceiveValue(null);
            }
            // Cleared after answering so a later result cannot call the same callback a second
            // time.
            filePathCallback = null;
        }
    }
}
