package com.selvavan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserMoneyTransferSimpananProduktif_ViewBinding implements Unbinder {
  public UserMoneyTransferSimpananProduktif_ViewBinding(UserMoneyTransferSimpananProduktif target, View source) {
    target.uat_name = ViewFinder.findRequiredView(source, R.id.uat_name, "field 'uat_name'", TextView.class);
    target.uat_one_character = ViewFinder.findRequiredView(source, R.id.uat_one_character, "field 'uat_one_character'", TextView.class);
    target.tp_receiver = ViewFinder.findRequiredView(source, R.id.tp_receiver, "field 'tp_receiver'", TextView.class);
    target.ed_currency = ViewFinder.findRequiredView(source, R.id.ed_currency, "field 'ed_currency'", CurrencyEditText.class);
    target.ed_remark = ViewFinder.findRequiredView(source, R.id.ed_remark, "field 'ed_remark'", EditText.class);
    target.btn_user_transfer = ViewFinder.findRequiredView(source, R.id.btn_user_transfer, "field 'btn_user_transfer'", FancyButton.class);
    target.txt_connecting_to_server = ViewFinder.findRequiredView(source, R.id.txt_connecting_to_server, "field 'txt_connecting_to_server'", TextView.class);
    target.transfer_category = ViewFinder.findRequiredView(source, R.id.transfer_category, "field 'transfer_category'", TextView.class);
    target.transfer_period = ViewFinder.findRequiredView(source, R.id.transfer_period, "field 'transfer_period'", TextView.class);
    target.btn_pilih_paket_sembako = ViewFinder.findRequiredView(source, R.id.btn_pilih_paket_sembako, "field 'btn_pilih_paket_sembako'", TextView.class);
  }

  /**
   * Does nothing, so the bound fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
