/*
 * Binds the four views of UserWithdrawWebview by id from the given root: the web view, spinner,
 * error layout and title text. Every lookup is required and type-checked, so a missing id or a
 * view of another class makes construction throw.
 */
package com.selvavan.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

public class UserWithdrawWebview_ViewBinding implements Unbinder {

    public UserWithdrawWebview_ViewBinding(UserWithdrawWebview target, View source) {

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field \'webView\'", WebView.class);
        target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field \'rotateloading\'", RotateLoading.class);
        target.error_webview = Utils.findRequiredViewAsType(source, R.id.error_webview, "field \'error_webview\'", RelativeLayout.class);
        target.fragment_webview_title = Utils.findRequiredViewAsType(source, R.id.fragment_webview_title, "field \'fragment_webview_title\'", TextView.class);

    }

    /**
     * Does nothing, so the fields keep their views after unbinding.
     */
    @Override
    public void unbind() {}

}
