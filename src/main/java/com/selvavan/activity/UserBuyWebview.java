/*
 * Opens the purchase page in a WebView for the stored user. onCreate reads the user id and key
 * from the `user` table and the token hash from the `token` table. It then asks ApiClient for an
 * API token using that hash. On success, the token and user credentials are put in the query
 * string of ApiUrls.buyUrl, the page is loaded, and the WebView clients and settings are applied.
 * On error, a red notification dialog shows the message.
 */
package com.selvavan.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

import base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.transfer.contacts.ApiUrls;

import app.callback.BuyWebViewClient;
import app.callback.BuyWebChromeClient;

import alert.ActivityContextHelper;
import api.ApiClient;
import config.AppConfig;
import app.storage.AppDatabaseHelper;
import com.androidnetworking.AndroidNetworking;

public class UserBuyWebview extends BaseActivity {

    /**
     * Views are assigned by ButterKnife.bind through UserBuyWebview_ViewBinding.
     */
    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.rotateloading)
    public RotateLoading rotateloading;
    @BindView(R.id.error_webview)
    public RelativeLayout error_webview;


    //SQLite
    public String userId;
    public String userKey;
    /**
     * Hash from the first `token` row, passed to ApiClient.request to obtain the API token.
     */
    public String tokenHash;

    /**
     * Kept as a field once onSuccess has configured the WebView.
     */
    public WebSettings webSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_buy_webview);
        ButterKnife.bind(this, getWindow().getDecorView());

        // ADJUST_RESIZE shrinks the layout when the keyboard opens, so page inputs stay visible.
        getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams
                                .SOFT_INPUT_ADJUST_RESIZE);

        //SQLite Select user id
        SQLiteDatabase sqLiteDatabase = new AppDatabaseHelper(this).getReadableDatabase();
        Cursor user = sqLiteDatabase.rawQuery("SELECT * FROM `user`", null);
        // Same first-row pattern as the token read below: an empty table leaves userId and userKey
        // null.
        user.moveToPosition(0);
        if (user.getCount() > 0) {
            String data = user.getString(user.getColumnIndex("data"));
            try {
                // A JSONException is printed and swallowed, so a missing "user_key" can leave
                // userKey null while userId is set.
                JSONObject json_user = new JSONObject(data);
                userId = json_user.getString("user_id");
                userKey = json_user.getString("user_key");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else Log.d("SQLite @ Select QUI ", "Failed");

        //SQLite Select Token
        SQLiteDatabase tokenDatabase = new AppDatabaseHelper(this).getReadableDatabase();
        Cursor token = tokenDatabase.rawQuery("SELECT * FROM `token`", null);
        token.moveToPosition(0);
        // If `token` is empty, tokenHash stays null and null is passed to request.
        if (token.getCount() > 0) {
            tokenHash = token.getString(token.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        } else Log.d("SQLite @ Select QT ", "Failed");

        rotateloading.b();

        ApiClient apiClient = new ApiClient();
        // The request is made only after both tables are read, because tokenHash must already be
        // set.
        apiClient.request(getApplicationContext(), tokenHash, new ApiClient.ResponseListener() {

            @Override
            public void onSuccess(String api_token) {
                // Values are appended without URL encoding, so they must not contain '&', '=' or
                // '#'. A null userId or userKey is appended as "null". Example result:
                // buyUrl?api_token=T&user_id=U&user_key=K.
                StringBuilder url_buy = new StringBuilder()
                        .append(ApiUrls.buyUrl)
                        .append("?api_token=")
                        .append(api_token)
                        .append("&user_id=")
                        .append(userId)
                        .append("&user_key=")
                        .append(userKey);

                String buy_url = url_buy.toString();

                webView.loadUrl(buy_url);

                // Both clients receive this activity, and they are set in the same callback that
                // starts the load.
                webView.setWebViewClient(new BuyWebViewClient(UserBuyWebview.this));
                webView.setWebChromeClient(new BuyWebChromeClient(UserBuyWebview.this));

                webSettings = webView.getSettings();
                // JavaScript is enabled for the page, and with app cache off and LOAD_NO_CACHE,
                // each load is fetched from the network.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAppCacheEnabled(false);
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }

            @Override
            public void onError(String data) {
                // Concatenating with "" shows a null error message as the text "null".
                ActivityContextHelper helper = ActivityContextHelper.create(UserBuyWebview.this);
                helper.setTitle("Notifikasi");
                helper.setText(data + "");
                helper.setBackgroundColor(Color.RED);
                helper.show();
            }
        });
    }

}
