/*
 * Assigns the six annotated views of UserIdentificationVerify from the given root view into its
 * fields, one lookup per field. Each findRequired call fails when the id is absent or has the
 * wrong type, naming the field in the error. unbind is empty, so these references are never
 * cleared here.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserIdentificationVerify_ViewBinding implements Unbinder {
	public UserIdentificationVerify_ViewBinding(final UserIdentificationVerify target, View source) {
		target.btn_user_varify_otp = Utils.findRequiredViewAsType(source, R.id.btn_user_varify_otp, "field 'btn_user_varify_otp'", FancyButton.class);
		target.signin_text_terms_and_condition = Utils.findRequiredViewAsType(source, R.id.signin_text_terms_and_condition, "field 'signin_text_terms_and_condition'", TextView.class);
		// bottomSheet is looked up without a type check because the field is a plain View.
		target.bottomSheet = Utils.findRequiredView(source, R.id.layout_tujuan, "field 'bottomSheet'");
		target.txt_connecting_to_server = Utils.findRequiredViewAsType(source, R.id.txt_connecting_to_server, "field 'txt_connecting_to_server'", TextView.class);
		target.firstPinView = Utils.findRequiredViewAsType(source, R.id.firstPinView, "field 'firstPinView'", PinView.class);
		target.otp_receiver = Utils.findRequiredViewAsType(source, R.id.otp_receiver, "field 'otp_receiver'", TextView.class);
	}

	@Override
	public void unbind() {
	}
}
