/*
 * Assigns UserFAQ's web view, loading indicator and error layout from the given root view;
 * ButterKnife throws when any id is absent, and unbind leaves the fields set.
 */
package com.selvavan.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

public class UserFAQ_ViewBinding implements Unbinder {

    @Override
    public void unbind() {
    }

    public UserFAQ_ViewBinding(UserFAQ target, View view) {
        // The webView field maps to the lower-case id webview.
        target.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
        target.rotateloading = Utils.findRequiredViewAsType(view, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
        target.error_webview = Utils.findRequiredViewAsType(view, R.id.error_webview, "field 'error_webview'", RelativeLayout.class);
    }
}
