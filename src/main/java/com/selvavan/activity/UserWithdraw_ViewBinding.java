/*
 * Binds ed_currency, btn_user_transfer and txt_connecting_to_server of UserWithdraw by id from the
 * root view, throwing if any is absent. The number pad is not among them; UserWithdraw finds it
 * itself with findViewById.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserWithdraw_ViewBinding implements Unbinder {

    public UserWithdraw_ViewBinding (UserWithdraw target, View source) {

        target.ed_currency = Utils.findRequiredViewAsType(source, R.id.ed_currency, "field \'ed_currency\'", EditText.class);
        target.btn_user_transfer = Utils.findRequiredViewAsType(source, R.id.btn_user_transfer, "field \'btn_user_transfer\'", FancyButton.class);
        target.txt_connecting_to_server = Utils.findRequiredViewAsType(source, R.id.txt_connecting_to_server, "field \'txt_connecting_to_server\'", TextView.class);

    }

    /**
     * Does nothing, so the fields keep their views after unbinding.
     */
    @Override
    public void unbind() {}

}
