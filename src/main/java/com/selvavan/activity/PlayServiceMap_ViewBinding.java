package com.selvavan.activity;

import android.view.View;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class PlayServiceMap_ViewBinding implements Unbinder {
  public PlayServiceMap_ViewBinding(PlayServiceMap target, View source) {
    target.btn_user_varify = ViewFinder.findRequiredViewAsType(source, R.id.btn_user_varify, "field 'btn_user_varify'", FancyButton.class);
  }

  @Override
  public void unbind() {
  }
}
