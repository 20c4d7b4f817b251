/*
 * Sets the four view fields of UserDepositWebview from the given root by id, and ButterKnife's
 * Utils throws if a view is missing or has a different type. unbind does nothing, so the
 * references stay in place.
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

public class UserDepositWebview_ViewBinding implements Unbinder {
    /**
     * The passed view must already contain the user_deposit_webview layout, so this runs after
     * setContentView.
     */
    public UserDepositWebview_ViewBinding(UserDepositWebview webview, View view) {
        webview.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
        webview.rotateloading = Utils.findRequiredViewAsType(view, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
        webview.error_webview = Utils.findRequiredViewAsType(view, R.id.error_webview, "field 'error_webview'", RelativeLayout.class);
        webview.fragment_webview_title = Utils.findRequiredViewAsType(view, R.id.fragment_webview_title, "field 'fragment_webview_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
