package com.selvavan.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

public class UserDepositWebview_ViewBinding implements Unbinder {
    public UserDepositWebview_ViewBinding(UserDepositWebview webview, View view) {
        webview.webView = ViewFinder.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
        webview.rotateloading = ViewFinder.findRequiredViewAsType(view, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
        webview.error_webview = ViewFinder.findRequiredViewAsType(view, R.id.error_webview, "field 'error_webview'", RelativeLayout.class);
        webview.fragment_webview_title = ViewFinder.findRequiredViewAsType(view, R.id.fragment_webview_title, "field 'fragment_webview_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
