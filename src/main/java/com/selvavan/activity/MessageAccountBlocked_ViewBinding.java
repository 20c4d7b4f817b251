package com.selvavan.activity;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class MessageAccountBlocked_ViewBinding implements Unbinder {
  public MessageAccountBlocked_ViewBinding(MessageAccountBlocked target, View source) {
    target.txt_message = ViewFinder.findRequiredViewAsType(source, R.id.txt_message, "field 'txt_message'", TextView.class);
    target.btn_cs = ViewFinder.findRequiredViewAsType(source, R.id.btn_cs, "field 'btn_cs'", FancyButton.class);
  }

  @Override
  public void unbind() {
  }
}
