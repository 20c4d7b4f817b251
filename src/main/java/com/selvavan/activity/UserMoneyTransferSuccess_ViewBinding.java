/*
 * Attaches the success screen's eight views to their fields by id and checked type, reached from
 * ButterKnife.bind in UserMoneyTransferSuccess.onCreate. A missing id or a mismatched view class
 * throws an exception naming the field.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class UserMoneyTransferSuccess_ViewBinding implements Unbinder {
  public UserMoneyTransferSuccess_ViewBinding(UserMoneyTransferSuccess target, View source) {
    // For these casts to succeed, user_money_transfer_success must declare pulsator as a
    // PulsatorLayout and btn_back_page as a FancyButton.
    target.pulsator = Utils.findRequiredViewAsType(source, R.id.pulsator, "field 'pulsator'", PulsatorLayout.class);
    target.uats_name = Utils.findRequiredViewAsType(source, R.id.uats_name, "field 'uats_name'", TextView.class);
    target.uats_receiver = Utils.findRequiredViewAsType(source, R.id.uats_receiver, "field 'uats_receiver'", TextView.class);
    target.uats_name_d = Utils.findRequiredViewAsType(source, R.id.uats_name_d, "field 'uats_name_d'", TextView.class);
    target.uats_time_d = Utils.findRequiredViewAsType(source, R.id.uats_time_d, "field 'uats_time_d'", TextView.class);
    target.uats_ref_d = Utils.findRequiredViewAsType(source, R.id.uats_ref_d, "field 'uats_ref_d'", TextView.class);
    target.uats_amont_d = Utils.findRequiredViewAsType(source, R.id.uats_amont_d, "field 'uats_amont_d'", TextView.class);
    target.btn_back_page = Utils.findRequiredViewAsType(source, R.id.btn_back_page, "field 'btn_back_page'", FancyButton.class);
  }

  /**
   * Releases nothing; the views stay assigned.
   */
  @Override
  public void unbind() {
  }
}
