/*
 * Assigns six view fields of a UserPinAccess from the given root view through required lookups by
 * resource id. The activity's handlers rely on these, for example firstPinView on every digit and
 * btn_user_varify_otp and txt_connecting_to_server in showNotification.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserPinAccess_ViewBinding implements Unbinder {
    public UserPinAccess_ViewBinding(UserPinAccess userPinAccess, View view) {
        userPinAccess.btn_user_varify_otp = Utils.findRequiredViewAsType(view, R.id.btn_user_varify_otp, "field 'btn_user_varify_otp'", FancyButton.class);
        // Kept as a plain View, which is what onCreate passes to BottomSheetBehavior.from.
        userPinAccess.bottomSheet = Utils.findRequiredView(view, R.id.layout_tujuan, "field 'bottomSheet'");
        userPinAccess.txt_connecting_to_server = Utils.findRequiredViewAsType(view, R.id.txt_connecting_to_server, "field 'txt_connecting_to_server'", TextView.class);
        userPinAccess.firstPinView = Utils.findRequiredViewAsType(view, R.id.firstPinView, "field 'firstPinView'", PinView.class);
        userPinAccess.otp_receiver = Utils.findRequiredViewAsType(view, R.id.otp_receiver, "field 'otp_receiver'", TextView.class);
        userPinAccess.upi_title = Utils.findRequiredViewAsType(view, R.id.upi_title, "field 'upi_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
