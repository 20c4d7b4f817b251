/*
 * Fills the three view fields of UserWebviewTopupKKMISMART by id from the given root view, in the
 * form ButterKnife.bind uses. Each lookup is required and type-checked, so a layout missing one of
 * the ids makes binding throw rather than leave a field null.
 */
package com.selvavan.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

public class UserWebviewTopupKKMISMART_ViewBinding implements Unbinder {

    public UserWebviewTopupKKMISMART_ViewBinding(UserWebviewTopupKKMISMART target, View source) {

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field \'webView\'", WebView.class);
        target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field \'rotateloading\'", RotateLoading.class);
        target.error_webview = Utils.findRequiredViewAsType(source, R.id.error_webview, "field \'error_webview\'", RelativeLayout.class);

    }

    /**
     * Does nothing, so the target's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {}

}
