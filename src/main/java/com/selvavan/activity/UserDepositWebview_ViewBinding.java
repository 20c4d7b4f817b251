package com.selvavan.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c1.a_2;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

public class UserDepositWebview_ViewBinding implements Unbinder {
    public UserDepositWebview_ViewBinding(UserDepositWebview webview, View view) {
        webview.webView = a_2.b(view, R.id.webview, "field 'webView'", WebView.class);
        webview.rotateloading = a_2.b(view, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
        webview.error_webview = a_2.b(view, R.id.error_webview, "field 'error_webview'", RelativeLayout.class);
        webview.fragment_webview_title = a_2.b(view, R.id.fragment_webview_title, "field 'fragment_webview_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
