/*
 * Opens the top-up screen, reads the stored API token and the user's id and key from the local
 * SQLite tables, then starts an API request whose result goes to a TopupWebviewCallback given this
 * activity. The web view, spinner and error layout are public bound fields, so code holding the
 * activity, such as that callback, can reach them; onCreate itself only gathers data and fires the
 * request.
 */
package com.selvavan.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

import app.callback.TopupWebviewCallback;

import base.BaseActivity;

import com.androidnetworking.AndroidNetworking;

import api.ApiClient;

import util.AppUtils;

import config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class UserWebviewTopupKKMISMART extends BaseActivity {

    @BindView(R.id.webview)
    public WebView webView;

    @BindView(R.id.rotateloading)
    public RotateLoading rotateloading;

    @BindView(R.id.error_webview)
    public RelativeLayout error_webview;

    /**
     * Stay null when the user table is empty or its JSON cannot be parsed; getString throws on a
     * missing key, so JSON with only user_id sets userId and leaves userKey null.
     */
    public String userId = null;
    public String userKey = null;

    public WebSettings settings;
    /**
     * Null when the token table has no rows; the request at the end of onCreate is still sent in
     * that case.
     */
    public String token = null;
    
    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_topup_kkmismart);

        // Binding must follow setContentView, because the views are looked up in the decor view
        // that setContentView filled.
        ButterKnife.bind(this, getWindow().getDecorView());

        // 1. Query Token
        Cursor tokenCh = AppUtils.query(getApplicationContext(),"SELECT * FROM `token`", null, 0);
        if (tokenCh.getCount() > 0){
            token = tokenCh.getString(tokenCh.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }

        // 2. Query Userdata
        Cursor userCh = AppUtils.query(getApplicationContext(),"SELECT * FROM `user`", null, 0);
        if (userCh.getCount() > 0){
            String json = userCh.getString(userCh.getColumnIndex("data"));
            try {
                JSONObject jsonObject = new JSONObject(json);
                userId = jsonObject.getString("user_id");
                userKey = jsonObject.getString("user_key");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }

        // Api request with the stored token
        ApiClient apiClient = new ApiClient();
        // Runs after both queries, so userId and userKey are already set when the callback is
        // created; the token passed is whatever step 1 found, possibly null.
        apiClient.request(getApplicationContext(), token, new TopupWebviewCallback(UserWebviewTopupKKMISMART.this));

    }

}
