/*
 * Assigns the eight annotated views of UserIdentification from a root view, one lookup per field.
 * Each lookup checks presence and type and uses the field name in any error. unbind is empty, so
 * the references are never cleared here.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserIdentification_ViewBinding implements Unbinder {
	public UserIdentification_ViewBinding(final UserIdentification target, View source) {
		target.btn_user_identification = Utils.findRequiredViewAsType(source, R.id.btn_user_identification, "field 'btn_user_identification'", FancyButton.class);
		target.btn_user_identification_reg = Utils.findRequiredViewAsType(source, R.id.btn_user_identification_reg, "field 'btn_user_identification_reg'", LinearLayout.class);
		target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phonenumber_user_indentification, "field 'phoneNumber'", TextView.class);
		target.signin_text_terms_and_condition = Utils.findRequiredViewAsType(source, R.id.signin_text_terms_and_condition, "field 'signin_text_terms_and_condition'", TextView.class);
		// This is the only untyped lookup, since bottomSheet is declared as a plain View and is
		// passed to BottomSheetBehavior.from.
		target.bottomSheet = Utils.findRequiredView(source, R.id.layout_tujuan, "field 'bottomSheet'");
		target.txt_connecting_to_server = Utils.findRequiredViewAsType(source,R.id.txt_connecting_to_server, "field 'txt_connecting_to_server'", TextView.class);

		// These two carousel text views are set by the page-change listener from pageTitles and
		// pageDescriptions.
		target.viewpagertitle = Utils.findRequiredViewAsType(source, R.id.viewpagertitle, "field 'viewpagertitle'", TextView.class);
		target.viewpagercontent = Utils.findRequiredViewAsType(source, R.id.viewpagercontent, "field 'viewpagercontent'", TextView.class);

	}

	@Override
	public void unbind() {
	}
}
