package com.selvavan.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

public class UserProfitWebview_ViewBinding implements Unbinder {
    public UserProfitWebview_ViewBinding(UserProfitWebview userProfitWebview, View view) {
        // webView is bound from the id spelled webview. Each lookup is typed to the field's
        // declared class.
        userProfitWebview.webView = ViewFinder.findTypedView(view, R.id.webview, "field 'webView'", WebView.class);
        userProfitWebview.rotateloading = ViewFinder.findTypedView(view, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
        userProfitWebview.error_webview = ViewFinder.findTypedView(view, R.id.error_webview, "field 'error_webview'", RelativeLayout.class);
        userProfitWebview.fragment_webview_title = ViewFinder.findTypedView(view, R.id.fragment_webview_title, "field 'fragment_webview_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
