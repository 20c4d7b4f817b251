/*
 * ButterKnife binding for UserBuyWebview. Its constructor fills webView, rotateloading and
 * error_webview from the root view, and findRequiredViewAsType throws IllegalStateException if an
 * id is missing or holds another view type.
 */
package com.selvavan.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

public class UserBuyWebview_ViewBinding implements Unbinder {
    public UserBuyWebview_ViewBinding(UserBuyWebview userBuyWebview, View view) {
        userBuyWebview.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
        userBuyWebview.rotateloading = Utils.findRequiredViewAsType(view, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
        userBuyWebview.error_webview = Utils.findRequiredViewAsType(view, R.id.error_webview, "field 'error_webview'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
