/*
 * Looks up the four views of UserDepositMidtrans by id under the passed root and stores them in
 * its public fields, failing through ButterKnife's Utils when a view is absent or of another type.
 * unbind is empty, so the fields are not set back to null.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserDepositMidtrans_ViewBinding implements Unbinder {
    /**
     * The root needs the user_deposit layout inflated first, otherwise each required lookup
     * throws.
     */
    public UserDepositMidtrans_ViewBinding(UserDepositMidtrans midtrans, View view) {
        midtrans.ed_currency = Utils.findRequiredViewAsType(view, R.id.ed_currency, "field 'ed_currency'", CurrencyEditText.class);
        midtrans.btn_user_transfer = Utils.findRequiredViewAsType(view, R.id.btn_user_transfer, "field 'btn_user_transfer'", FancyButton.class);
        midtrans.txt_connecting_to_server = Utils.findRequiredViewAsType(view, R.id.txt_connecting_to_server, "field 'txt_connecting_to_server'", TextView.class);
        midtrans.frame_deposit_type = Utils.findRequiredViewAsType(view, R.id.frame_deposit_type, "field 'frame_deposit_type'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
