/*
 * Fills the four bound fields of QRISAmount from the inflated view hierarchy, one lookup per
 * field, matching its @BindView annotations.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class QRISAmount_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is absent or the view is of another type, so the layout must
     * contain all four views.
     */
    public QRISAmount_ViewBinding(QRISAmount target, View source) {
        target.ed_currency = Utils.findRequiredViewAsType(source, R.id.ed_currency, "field 'ed_currency'", CurrencyEditText.class);
        target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", EditText.class);
        target.btn_user_transfer = Utils.findRequiredViewAsType(source, R.id.btn_user_transfer, "field 'btn_user_transfer'", FancyButton.class);
        target.txt_connecting_to_server = Utils.findRequiredViewAsType(source, R.id.txt_connecting_to_server, "field 'txt_connecting_to_server'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
