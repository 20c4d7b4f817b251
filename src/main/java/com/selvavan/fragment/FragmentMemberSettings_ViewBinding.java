/*
 * Binds FragmentMemberSettings to its layout: the constructor looks up twelve views by id in the
 * inflated view and assigns each to the matching public field of the fragment. ButterKnife.bind
 * creates this binder, so the fields are ready as soon as bind returns.
 */
package com.selvavan.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.selvavan.R;

public class FragmentMemberSettings_ViewBinding implements Unbinder {

    /**
     * Each findRequiredViewAsType call fails with an IllegalStateException naming the field when
     * the id is missing from the layout or the view has another type. A layout change that drops
     * or retypes any of these ids therefore fails at bind time instead of later.
     */
    public FragmentMemberSettings_ViewBinding(FragmentMemberSettings target, View view) {
        target.fms_name = Utils.findRequiredViewAsType(view, R.id.fms_name, "field 'fms_name'", TextView.class);
        target.fms_phone = Utils.findRequiredViewAsType(view, R.id.fms_phone, "field 'fms_phone'", TextView.class);
        target.fms_email = Utils.findRequiredViewAsType(view, R.id.fms_email, "field 'fms_email'", TextView.class);
        target.fms_member_code = Utils.findRequiredViewAsType(view, R.id.fms_member_code, "field 'fms_member_code'", TextView.class);
        target.fms_pin = Utils.findRequiredViewAsType(view, R.id.fms_pin, "field 'fms_pin'", LinearLayout.class);
        target.fms_kebijakan = Utils.findRequiredViewAsType(view, R.id.fms_kebijakan, "field 'fms_kebijakan'", LinearLayout.class);
        target.fms_layanan_informasi = Utils.findRequiredViewAsType(view, R.id.fms_layanan_informasi, "field 'fms_layanan_informasi'", LinearLayout.class);
        target.txt_barcode_key = Utils.findRequiredViewAsType(view, R.id.txt_barcode_key, "field 'txt_barcode_key'", TextView.class);
        target.barcode_key = Utils.findRequiredViewAsType(view, R.id.barcode_key, "field 'barcode_key'", LinearLayout.class);
        target.fms_logout = Utils.findRequiredViewAsType(view, R.id.fms_logout, "field 'fms_logout'", TextView.class);
        target.fragment_webview_title = Utils.findRequiredViewAsType(view, R.id.fragment_webview_title, "field 'fragment_webview_title'", TextView.class);
        target.barcode_gqr = Utils.findRequiredViewAsType(view, R.id.barcode_gqr, "field 'barcode_gqr'", LinearLayout.class);
    }


    /**
     * Does nothing, so the fragment's view fields keep their references after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
