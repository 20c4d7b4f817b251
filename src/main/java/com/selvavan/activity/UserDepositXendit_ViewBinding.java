/*
 * Binds the amount field, transfer button, connecting text and deposit-type label of a
 * UserDepositXendit from a source view. These are the four fields the activity uses.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserDepositXendit_ViewBinding implements Unbinder {

    /**
     * Each view must exist with the stated type, or binding fails at once instead of leaving a
     * null field.
     */
    public UserDepositXendit_ViewBinding(UserDepositXendit target, View source) {
        target.ed_currency = Utils.findRequiredViewAsType(source, R.id.ed_currency, "field 'ed_currency'", CurrencyEditText.class);
        target.btn_user_transfer = Utils.findRequiredViewAsType(source, R.id.btn_user_transfer, "field 'btn_user_transfer'", FancyButton.class);
        target.txt_connecting_to_server = Utils.findRequiredViewAsType(source, R.id.txt_connecting_to_server, "field 'txt_connecting_to_server'", TextView.class);
        target.frame_deposit_type = Utils.findRequiredViewAsType(source, R.id.frame_deposit_type, "field 'frame_deposit_type'", TextView.class);
    }

    /**
     * Nothing is released; the activity keeps its view references after unbind.
     */
    @Override
    public void unbind(){
    }

}
