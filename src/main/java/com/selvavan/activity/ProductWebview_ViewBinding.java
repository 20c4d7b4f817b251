/*
 * Assigns ProductWebview's webView, rotateloading and error_webview fields from source by id,
 * throwing if a view is missing or of another type; this requires the layout to be set first, and
 * unbind releases nothing.
 */
package com.selvavan.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

public class ProductWebview_ViewBinding implements Unbinder {
  public ProductWebview_ViewBinding(ProductWebview target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.error_webview = Utils.findRequiredViewAsType(source, R.id.error_webview, "field 'error_webview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
