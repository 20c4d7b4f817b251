/*
 * History screen: it loads the stored token hash and user credentials, sets up its title and
 * loading indicator, and starts a history request whose response HistoryWebCallback handles with
 * this fragment. All of this happens in onCreateView, in a fixed order: networking init, inflation
 * and binding, the token query, the user query, then the request. The views must be bound before
 * they are styled, and the token must be read before it is sent.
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

import api.ApiClient;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

import config.AppConfig;

import listeners.HistoryWebCallback;

import com.androidnetworking.AndroidNetworking;

import util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyWebViewFragmentHistory extends m_2 {

    public View rootView;
    @BindView
    public RelativeLayout error_webview;
    @BindView
    public TextView fragment_webview_title;
    @BindView
    public WebView webView;
    public WebSettings webSettings;
    /* SQLite Variables */
    public String tokenHash = null;
    @BindView
    public RotateLoading rotateloading;
    public String userId = null;
    public String userKey = null;

    public static final int defaultCode = 0;

    @Override
    public void I(Bundle savedInstanceState) {
        F = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AndroidNetworking.initialize(m(), AppConfig.get());

        rootView = inflater.inflate(R.layout.fragment_webview, container, false);
        ButterKnife.bind(this, rootView);

        //<editor-fold desc="SQLite @ Select QT">
        Cursor cursor = AppUtils.query(m().getApplicationContext(), "SELECT * FROM `token`", null, 0);
        // With no token row, tokenHash stays null and the request below is sent with null.
        if (cursor.getCount() > 0) {
            tokenHash = cursor.getString(cursor.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        } else Log.d("SQLite @ Select QT ", "Failed");
        // The cursor is closed right after reading, so no cursor stays open while the fragment
        // lives.
        cursor.close();
        //</editor-fold>

        //<editor-fold desc="SQLite @ Select QUI">
        Cursor userCursor = AppUtils.query(m().getApplicationContext(), "SELECT * FROM `user`", null, 0);
        if (userCursor.getCount() > 0) {
            String user_item = userCursor.getString(userCursor.getColumnIndex("data"));
            JSONObject user = null;
            try {
                // If the JSON lacks user_key, userId is still set and userKey stays null; if
                // user_id is missing, both stay null.
                user = new JSONObject(user_item);
                userId = user.getString("user_id");
                userKey = user.getString("user_key");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else Log.d("SQLite @ Select QUI ", "Failed");
        userCursor.close();
        //</editor-fold>

        rotateloading.setLoadingColor(Color.parseColor("#0D47A1"));

        fragment_webview_title.setText("History");
        rotateloading.b();

        // Uses the application context and the token read above; HistoryWebCallback receives this
        // fragment.
        new ApiClient().request(m().getApplicationContext(),
                tokenHash,
                new HistoryWebCallback(this));

        return rootView;
    }

}
