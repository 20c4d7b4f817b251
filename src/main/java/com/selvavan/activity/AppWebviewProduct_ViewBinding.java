/*
 * Looks up each view of AppWebviewProduct by id inside source and stores it in the matching public
 * field, throwing if a view is missing or has another type; the quoted field name goes into that
 * error. unbind does nothing, so the fields keep their views.
 */
package com.selvavan.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

public class AppWebviewProduct_ViewBinding implements Unbinder {
  public AppWebviewProduct_ViewBinding(AppWebviewProduct target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.error_webview = Utils.findRequiredViewAsType(source, R.id.error_webview, "field 'error_webview'", RelativeLayout.class);
    target.fragment_webview_title = Utils.findRequiredViewAsType(source, R.id.fragment_webview_title, "field 'fragment_webview_title'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
