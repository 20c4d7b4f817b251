/*
 * Connects the views in the activity's layout to the public fields of UserMoneyTransferExe, with
 * one lookup by id for each field. The constructor must run after the layout has been set on the
 * given root view. ButterKnife's findRequiredViewAsType throws when an id is missing or the view
 * has a different type, and the description string passed with each lookup names the field in that
 * error.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binds the views of UserMoneyTransferExe.
 */
public class UserMoneyTransferExe_ViewBinding implements Unbinder {
    /**
     * Each line looks up one view by id in the given root and stores it in the matching field of
     * target.
     */
    public UserMoneyTransferExe_ViewBinding(UserMoneyTransferExe target  , View view) {
        target. uat_name
                = Utils.findRequiredViewAsType(view , R.id.uat_name , "field 'uat_name'" , TextView.class);

        target. uat_one_character
                = Utils.findRequiredViewAsType(view , R.id.uat_one_character , "field 'uat_one_character'" , TextView.class);

        target. tp_receiver
                = Utils.findRequiredViewAsType(view , R.id.tp_receiver , "field 'tp_receiver'" , TextView.class);

        target. ed_currency
                = Utils.findRequiredViewAsType(view , R.id.ed_currency , "field 'ed_currency'" , CurrencyEditText.class);

        target. ed_remark
                = Utils.findRequiredViewAsType(view , R.id.ed_remark , "field 'ed_remark'" , EditText.class);

        target.btn_user_transfer
                = Utils.findRequiredViewAsType(view, R.id.btn_user_transfer, "field 'btn_user_transfer'" , FancyButton.class );

        target.txt_connecting_to_server
                = Utils.findRequiredViewAsType(view , R.id.txt_connecting_to_server , "field 'txt_connecting_to_server'" , TextView.class);

        target.transfer_category
                = Utils.findRequiredViewAsType(view , R.id.transfer_category , "field 'transfer_category'" , TextView.class);

        target.transfer_period
                = Utils.findRequiredViewAsType(view , R.id.transfer_period , "field 'transfer_period'" , TextView.class);

        target.btn_pilih_paket_sembako
                = Utils.findRequiredViewAsType(view , R.id.btn_pilih_paket_sembako , "field 'btn_pilih_paket_sembako'" , TextView.class);
    }

    /**
     * Nothing is cleared here, so the activity's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
