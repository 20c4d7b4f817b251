/*
 * Fragment screen titled "Notifikasi" that builds its view in M: it inflates the web-view layout,
 * binds its views, reads the stored hash and user credentials from two local SQLite tables, and
 * then starts a request. The request is made through ApiClient with the stored hash and a
 * NotificationWebCallback, which receives this fragment and so can reach its bound views. The
 * order matters: binding must come before the views are touched, and both table reads must finish
 * before the request uses hash.
 */
package com.selvavan.fragment;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.m_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

import listeners.NotificationWebCallback;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import com.androidnetworking.AndroidNetworking;
import config.AppConfig;
import util.AppUtils;

public class MyWebViewFragmentNotification extends m_2 {
    public static final int DEFAULT_VALUE = 0;

    // Data
    public View rootView;
    /**
     * All three stay null unless M finds a row; if the stored JSON fails to parse, both user
     * fields stay null, and if only user_key is missing, userId is still set.
     */
    public String userId = null, userKey = null, hash = null;
    public WebSettings webSettings;
    // Component
    @BindView(R.id.webview) public WebView webView;
    @BindView(R.id.error_webview) public RelativeLayout error_webview;
    @BindView(R.id.rotateloading) public RotateLoading rotateloading;
    @BindView(R.id.fragment_webview_title) public TextView fragment_webview_title;

    @Override public void I(Bundle savedInstanceState) {
        // Report the callback as handled to the base fragment.
        F = true;
    }
    @Override public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Networking is set up before getResponseWeb runs at the end of this method.
        AndroidNetworking.initialize(m(), AppConfig.get());
        rootView = inflater.inflate(R.layout.fragment_webview, container, false);
        // Fills the @BindView fields; rotateloading and fragment_webview_title are used below, so
        // this must come first.
        ButterKnife.bind(this, rootView);

        Cursor cursor = AppUtils.query(m().getApplicationContext(), "SELECT * FROM `token`", null, DEFAULT_VALUE);
        // With zero rows hash stays null, and the request below is sent with a null hash.
        if (cursor.getCount()>DEFAULT_VALUE) {
            hash = cursor.getString(cursor.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }
        cursor.close();

        Cursor userCursor = AppUtils.query(m().getApplicationContext(), "SELECT * FROM `user`", null, DEFAULT_VALUE);
        if (userCursor.getCount()>DEFAULT_VALUE) {
            // The data column holds a JSON object; only its user_id and user_key entries are read.
            String userItem = userCursor.getString(userCursor.getColumnIndex("data"));
            try {
                JSONObject user = new JSONObject(userItem);
                userId = user.getString("user_id");
                userKey = user.getString("user_key");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        userCursor.close();

        rotateloading.setLoadingColor(Color.parseColor("#0D47A1"));
        fragment_webview_title.setText("Notifikasi");
        // Runs last so the request sees the hash loaded above.
        getResponseWeb();
        return rootView;
    }
    private void getResponseWeb() {
        rotateloading.b();
        ApiClient apiClient = new ApiClient();
        // The callback gets this fragment so it can reach the fragment's fields once the response
        // arrives.
        apiClient.request(m().getApplicationContext(), hash, new NotificationWebCallback(this));
    }
}
