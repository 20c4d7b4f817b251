/*
 * Fills the four view fields of MessageApplicationUpdate from source by id: the message text, the
 * update button, and update_app_view and update_app_loader, which onCreate does not touch. Each
 * lookup throws if the view is missing or of another type, and unbind is empty.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class MessageApplicationUpdate_ViewBinding implements Unbinder {
  public MessageApplicationUpdate_ViewBinding(MessageApplicationUpdate target, View source) {
    target.txt_message = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txt_message'", TextView.class);
    target.btn_update = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btn_update'", FancyButton.class);
    target.update_app_view = Utils.findRequiredViewAsType(source, R.id.update_app_view, "field 'update_app_view'", RelativeLayout.class);
    target.update_app_loader = Utils.findRequiredViewAsType(source, R.id.update_app_loader, "field 'update_app_loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
