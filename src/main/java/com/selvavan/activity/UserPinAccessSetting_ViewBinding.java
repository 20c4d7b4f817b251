/*
 * Assigns seven view fields of a UserPinAccessSetting from the given root view, each through a
 * required lookup by resource id, typed where a class is given. onCreate binds against the decor
 * view, so all seven ids must be in user_pin_access_setting. The number keyboard is not bound
 * here; onCreate finds it separately with findViewById.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserPinAccessSetting_ViewBinding implements Unbinder {
    public UserPinAccessSetting_ViewBinding(UserPinAccessSetting userPinAccessSetting, View view) {
        userPinAccessSetting.btn_user_varify_otp = Utils.findRequiredViewAsType(view, R.id.btn_user_varify_otp, "field 'btn_user_varify_otp'", FancyButton.class);
        userPinAccessSetting.signin_text_terms_and_condition = Utils.findRequiredViewAsType(view, R.id.signin_text_terms_and_condition, "field 'signin_text_terms_and_condition'", TextView.class);
        // bottomSheet comes from layout_tujuan, the same id the other bindings in this package
        // use, and is passed to BottomSheetBehavior.from in onCreate.
        userPinAccessSetting.bottomSheet = Utils.findRequiredView(view, R.id.layout_tujuan, "field 'bottomSheet'");
        userPinAccessSetting.txt_connecting_to_server = Utils.findRequiredViewAsType(view, R.id.txt_connecting_to_server, "field 'txt_connecting_to_server'", TextView.class);
        userPinAccessSetting.firstPinView = Utils.findRequiredViewAsType(view, R.id.firstPinView, "field 'firstPinView'", PinView.class);
        userPinAccessSetting.otp_receiver = Utils.findRequiredViewAsType(view, R.id.otp_receiver, "field 'otp_receiver'", TextView.class);
        userPinAccessSetting.upi_title = Utils.findRequiredViewAsType(view, R.id.upi_title, "field 'upi_title'", TextView.class);
    }

    /**
     * Releases nothing, so the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
