/*
 * ButterKnife view binding for the transfer screen. The constructor finds each required view in
 * the source view by id, checks it against the declared type, and assigns it to the matching
 * public field of the target activity.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserMoneyTransferTabunganEmasExe_ViewBinding implements Unbinder {
  public UserMoneyTransferTabunganEmasExe_ViewBinding(UserMoneyTransferTabunganEmasExe target, View source) {
    target.uat_name = Utils.findRequiredViewAsType(source, R.id.uat_name, "field 'uat_name'", TextView.class);
    target.uat_one_character = Utils.findRequiredViewAsType(source, R.id.uat_one_character, "field 'uat_one_character'", TextView.class);
    target.tp_receiver = Utils.findRequiredViewAsType(source, R.id.tp_receiver, "field 'tp_receiver'", TextView.class);
    target.ed_currency = Utils.findRequiredViewAsType(source, R.id.ed_currency, "field 'ed_currency'", CurrencyEditText.class);
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", EditText.class);
    target.btn_user_transfer = Utils.findRequiredViewAsType(source, R.id.btn_user_transfer, "field 'btn_user_transfer'", FancyButton.class);
    target.txt_connecting_to_server = Utils.findRequiredViewAsType(source, R.id.txt_connecting_to_server, "field 'txt_connecting_to_server'", TextView.class);
    target.transfer_category = Utils.findRequiredViewAsType(source, R.id.transfer_category, "field 'transfer_category'", TextView.class);
    target.transfer_period = Utils.findRequiredViewAsType(source, R.id.transfer_period, "field 'transfer_period'", TextView.class);
    target.btn_pilih_paket_tabungan_emas = Utils.findRequiredViewAsType(source, R.id.btn_pilih_paket_sembako, "field 'btn_pilih_paket_tabungan_emas'", TextView.class);
    target.signin_otp_clear = Utils.findRequiredViewAsType(source, R.id.signin_otp_clear, "field 'signin_otp_clear'", ImageButton.class);
  }

  /**
   * Unbinding does nothing here, so the target keeps its view references after this call.
   */
  @Override
  public void unbind() {
  }
}
