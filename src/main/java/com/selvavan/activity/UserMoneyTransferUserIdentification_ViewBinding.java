/*
 * Fills the view fields of a UserMoneyTransferUserIdentification from the given root view, finding
 * each one by resource id and checking its type where a class is passed. Each lookup is a required
 * one, so ButterKnife throws if the layout lacks any of the five ids. unbind does nothing, so the
 * fields keep their views afterwards.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserMoneyTransferUserIdentification_ViewBinding implements Unbinder {
    public UserMoneyTransferUserIdentification_ViewBinding(UserMoneyTransferUserIdentification userMoneyTransferUserIdentification, View view) {
        userMoneyTransferUserIdentification.btn_user_identification = Utils.findRequiredViewAsType(view, R.id.btn_user_identification, "field 'btn_user_identification'", FancyButton.class);
        userMoneyTransferUserIdentification.phoneNumber = Utils.findRequiredViewAsType(view, R.id.phonenumber_user_indentification, "field 'phoneNumber'", TextView.class);
        // bottomSheet comes from layout_tujuan and stays a plain View, because no type class is
        // passed.
        userMoneyTransferUserIdentification.bottomSheet = Utils.findRequiredView(view, R.id.layout_tujuan, "field 'bottomSheet'");
        userMoneyTransferUserIdentification.txt_connecting_to_server = Utils.findRequiredViewAsType(view, R.id.txt_connecting_to_server, "field 'txt_connecting_to_server'", TextView.class);
        userMoneyTransferUserIdentification.contactSize = Utils.findRequiredViewAsType(view, R.id.contactSize, "field 'contactSize'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
