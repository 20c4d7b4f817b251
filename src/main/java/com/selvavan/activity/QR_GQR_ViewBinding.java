/*
 * ButterKnife binding for QR_GQR. ButterKnife.bind finds this class by name, and its constructor
 * assigns each bound field of the activity from the given root view.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;

public class QR_GQR_ViewBinding implements Unbinder {
    /**
     * findRequiredViewAsType throws IllegalStateException when an id is missing from the layout or
     * holds another view type. The quoted field name goes into that message. Fields are assigned
     * in order, so a failure leaves the later ones null.
     */
    public QR_GQR_ViewBinding(QR_GQR qr_gqr, View view) {
        qr_gqr.gqr_brand_icon = Utils.findRequiredViewAsType(view, R.id.gqr_brand_icon, "field 'gqr_brand_icon'", ImageView.class);
        qr_gqr.gqr_name = Utils.findRequiredViewAsType(view, R.id.gqr_name, "field 'gqr_name'", TextView.class);
        qr_gqr.gqr_number = Utils.findRequiredViewAsType(view, R.id.gqr_number, "field 'gqr_number'", TextView.class);
        qr_gqr.gqr_brand = Utils.findRequiredViewAsType(view, R.id.gqr_brand, "field 'gqr_brand'", TextView.class);
        qr_gqr.gqr_fee = Utils.findRequiredViewAsType(view, R.id.gqr_fee, "field 'gqr_fee'", TextView.class);
        qr_gqr.ed_currency = Utils.findRequiredViewAsType(view, R.id.ed_currency, "field 'ed_currency'", CurrencyEditText.class);
        qr_gqr.ed_remark = Utils.findRequiredViewAsType(view, R.id.ed_remark, "field 'ed_remark'", EditText.class);
        qr_gqr.gqr_click = Utils.findRequiredViewAsType(view, R.id.gqr_click, "field 'gqr_click'", Button.class);
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
