package com.selvavan.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class UserMoneyTransferSuccess_ViewBinding implements Unbinder {
  public UserMoneyTransferSuccess_ViewBinding(UserMoneyTransferSuccess target, View source) {
    target.pulsator = ViewFinder.findRequiredView(source, R.id.pulsator, "field 'pulsator'", PulsatorLayout.class);
    target.uats_name = ViewFinder.findRequiredView(source, R.id.uats_name, "field 'uats_name'", TextView.class);
    target.uats_receiver = ViewFinder.findRequiredView(source, R.id.uats_receiver, "field 'uats_receiver'", TextView.class);
    target.uats_name_d = ViewFinder.findRequiredView(source, R.id.uats_name_d, "field 'uats_name_d'", TextView.class);
    target.uats_time_d = ViewFinder.findRequiredView(source, R.id.uats_time_d, "field 'uats_time_d'", TextView.class);
    target.uats_ref_d = ViewFinder.findRequiredView(source, R.id.uats_ref_d, "field 'uats_ref_d'", TextView.class);
    target.uats_amont_d = ViewFinder.findRequiredView(source, R.id.uats_amont_d, "field 'uats_amont_d'", TextView.class);
    target.btn_back_page = ViewFinder.findRequiredView(source, R.id.btn_back_page, "field 'btn_back_page'", FancyButton.class);
  }

  @Override
  public void unbind() {
  }
}
