/*
 * Binds txt_message and btn_cs of MessageAccountBlocked from source by id, throwing if either is
 * absent or of the wrong type; unbind is empty, so nothing is released.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class MessageAccountBlocked_ViewBinding implements Unbinder {
  public MessageAccountBlocked_ViewBinding(MessageAccountBlocked target, View source) {
    target.txt_message = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txt_message'", TextView.class);
    target.btn_cs = Utils.findRequiredViewAsType(source, R.id.btn_cs, "field 'btn_cs'", FancyButton.class);
  }

  @Override
  public void unbind() {
  }
}
