/*
 * Binds four views of a web-view screen onto the public fields of a MyWebViewFragmentNotification
 * instance, finding each by id under the given root view and checking its type.
 */
package com.selvavan.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

import butterknife.internal.Utils;

public class MyWebViewFragmentNotification_ViewBinding implements Unbinder {
  public MyWebViewFragmentNotification_ViewBinding(MyWebViewFragmentNotification target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.error_webview = Utils.findRequiredViewAsType(source, R.id.error_webview, "field 'error_webview'", RelativeLayout.class);
    target.rotateloading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.fragment_webview_title = Utils.findRequiredViewAsType(source, R.id.fragment_webview_title, "field 'fragment_webview_title'", TextView.class);
  }

  /**
   * Does nothing, so the fragment's fields keep their view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
