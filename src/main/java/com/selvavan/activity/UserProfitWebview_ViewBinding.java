/*
 * Assigns four view fields of a UserProfitWebview from the given root view through required
 * lookups. The webView field is found under the id webview, and the three other ids match their
 * field names.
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

public class UserProfitWebview_ViewBinding implements Unbinder {
    public UserProfitWebview_ViewBinding(UserProfitWebview userProfitWebview, View view) {
        userProfitWebview.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
        userProfitWebview.rotateloading = Utils.findRequiredViewAsType(view, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
        userProfitWebview.error_webview = Utils.findRequiredViewAsType(view, R.id.error_webview, "field 'error_webview'", RelativeLayout.class);
        userProfitWebview.fragment_webview_title = Utils.findRequiredViewAsType(view, R.id.fragment_webview_title, "field 'fragment_webview_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
