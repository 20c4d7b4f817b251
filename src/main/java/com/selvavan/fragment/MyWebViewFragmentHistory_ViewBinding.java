package com.selvavan.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvavan.R;
import com.victor.loading.rotate.RotateLoading;

import binding.ViewFinder;

public class MyWebViewFragmentHistory_ViewBinding implements Unbinder {
  public MyWebViewFragmentHistory_ViewBinding(MyWebViewFragmentHistory target, View source) {
    target.webView = ViewFinder.findViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.error_webview = ViewFinder.findViewAsType(source, R.id.error_webview, "field 'error_webview'", RelativeLayout.class);
    target.rotateloading = ViewFinder.findViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.fragment_webview_title = ViewFinder.findViewAsType(source, R.id.fragment_webview_title, "field 'fragment_webview_title'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
