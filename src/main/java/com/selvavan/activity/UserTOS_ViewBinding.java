/*
 * Assigns four view fields of a UserTOS from the given root view through required lookups.
 * user_tos must therefore hold all four ids, including memeber_register, which onCreate may hide
 * and always gives a click listener.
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

public class UserTOS_ViewBinding implements Unbinder {
    public UserTOS_ViewBinding(UserTOS userTOS, View view) {
        userTOS.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
        userTOS.rotateloading = Utils.findRequiredViewAsType(view, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
        userTOS.error_webview = Utils.findRequiredViewAsType(view, R.id.error_webview, "field 'error_webview'", RelativeLayout.class);
        userTOS.memeber_register = Utils.findRequiredViewAsType(view, R.id.memeber_register, "field 'memeber_register'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
