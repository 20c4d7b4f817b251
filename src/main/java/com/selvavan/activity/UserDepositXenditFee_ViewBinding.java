/*
 * Binds the five cost-breakdown TextViews of a UserDepositXenditFee from a source view. Each field
 * is filled by id and checked against the TextView type.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;

public class UserDepositXenditFee_ViewBinding implements Unbinder {

    /**
     * Each lookup is required, so a missing or wrongly typed view fails here instead of leaving
     * the field null.
     */
    public UserDepositXenditFee_ViewBinding(UserDepositXenditFee target, View source) {
        target.jumlah_deposit = Utils.findRequiredViewAsType(source, R.id.jumlah_deposit, "field 'jumlah_deposit'", TextView.class);
        target.biaya_transaksi = Utils.findRequiredViewAsType(source, R.id.biaya_transaksi, "field 'biaya_transaksi'", TextView.class);
        target.pajak = Utils.findRequiredViewAsType(source, R.id.pajak, "field 'pajak'", TextView.class);
        target.selisih = Utils.findRequiredViewAsType(source, R.id.selisih, "field 'selisih'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    }

    /**
     * Nothing is released, so the bound views stay referenced after unbind.
     */
    @Override
    public void unbind(){
    }

}
