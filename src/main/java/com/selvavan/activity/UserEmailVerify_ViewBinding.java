/*
 * Connects UserEmailVerify to its layout by finding each required view under the given root and
 * assigning it to the matching public field, cast to that field's type. ButterKnife's Utils throws
 * an IllegalStateException naming the quoted field when an id is not found or the view has another
 * type. The views fall into three groups: shared controls (the verify button, keyboard, info
 * button, change-email link and bottom sheet), the e-mail block A and the OTP block B. unbind is
 * empty, so the fields keep their views after it is called.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserEmailVerify_ViewBinding implements Unbinder {

    public UserEmailVerify_ViewBinding(UserEmailVerify userEmailVerify, View view) {
        userEmailVerify.signin_text_terms_and_condition = Utils.findRequiredViewAsType(view, R.id.signin_text_terms_and_condition, "field 'signin_text_terms_and_condition'", TextView.class);
        userEmailVerify.txt_connecting_to_server = Utils.findRequiredViewAsType(view, R.id.txt_connecting_to_server, "field 'txt_connecting_to_server'", TextView.class);
        userEmailVerify.btn_user_varify = Utils.findRequiredViewAsType(view, R.id.btn_user_varify, "field 'btn_user_varify'", FancyButton.class);
        // The bottomSheet field is bound to the layout_tujuan id, not to an id of the same name.
        userEmailVerify.bottomSheet = Utils.findRequiredView(view, R.id.layout_tujuan, "field 'bottomSheet'");
        userEmailVerify.btn_user_emil_info = Utils.findRequiredViewAsType(view, R.id.btn_user_emil_info, "field 'btn_user_emil_info'", ImageButton.class);
        userEmailVerify.numberKeyboard = Utils.findRequiredViewAsType(view, R.id.numberKeyboard, "field 'numberKeyboard'", NumberKeyboard.class);
        userEmailVerify.changeEmail = Utils.findRequiredViewAsType(view, R.id.changeEmail, "field 'changeEmail'", TextView.class);

        //BLOCKA
        userEmailVerify.layout_block_a = Utils.findRequiredViewAsType(view, R.id.layout_block_a, "field 'layout_block_a'", LinearLayout.class);
        userEmailVerify.block_a_email_title_icon = Utils.findRequiredViewAsType(view, R.id.block_a_email_title_icon, "field 'block_a_email_title_icon'", ImageView.class);
        userEmailVerify.block_a_otp_receiver = Utils.findRequiredViewAsType(view, R.id.block_a_otp_receiver, "field 'block_a_otp_receiver'", TextView.class);
        userEmailVerify.block_a_input_email = Utils.findRequiredViewAsType(view, R.id.block_a_input_email, "field 'block_a_input_email'", EditText.class);
        userEmailVerify.block_a_signin_otp_clear = Utils.findRequiredViewAsType(view, R.id.block_a_signin_otp_clear, "field 'block_a_signin_otp_clear'", ImageView.class);

        //BLOCKB
        userEmailVerify.layout_block_b = Utils.findRequiredViewAsType(view, R.id.layout_block_b, "field 'layout_block_b'", LinearLayout.class);
        userEmailVerify.block_b_otp_receiver = Utils.findRequiredViewAsType(view, R.id.block_b_otp_receiver, "field 'block_b_otp_receiver'", TextView.class);
        userEmailVerify.block_b_firstPinView = Utils.findRequiredViewAsType(view, R.id.block_b_firstPinView, "field 'block_b_firstPinView'", PinView.class);
        userEmailVerify.block_b_signin_otp_clear = Utils.findRequiredViewAsType(view, R.id.block_b_signin_otp_clear, "field 'block_b_signin_otp_clear'", ImageButton.class);

    }

    @Override
    public void unbind() {
    }
}
