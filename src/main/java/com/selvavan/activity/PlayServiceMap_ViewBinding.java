/*
 * Sets PlayServiceMap's btn_user_varify field to the FancyButton with that id in source, throwing
 * if it is absent or of another type; unbind releases nothing.
 */
package com.selvavan.activity;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PlayServiceMap_ViewBinding implements Unbinder {
  public PlayServiceMap_ViewBinding(PlayServiceMap target, View source) {
    target.btn_user_varify = Utils.findRequiredViewAsType(source, R.id.btn_user_varify, "field 'btn_user_varify'", FancyButton.class);
  }

  @Override
  public void unbind() {
  }
}
