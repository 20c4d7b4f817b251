/*
 * Binds FragmentMember to its layout: the constructor looks up eleven views by id in the inflated
 * view and assigns each to the matching field of the fragment. The binder is the only place these
 * ids are tied to those fields, so renaming an id in the layout means editing both the layout and
 * this constructor.
 */
package com.selvavan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.selvavan.R;

public class FragmentMember_ViewBinding implements Unbinder {

    /**
     * Each findRequiredViewAsType call fails with an IllegalStateException naming the field when
     * the id is missing or the view has a different type. One broken id stops the binding at that
     * line, before the assignments that follow it run.
     */
    public FragmentMember_ViewBinding(FragmentMember target, View view) {
        target.imageCachedDeposit = Utils.findRequiredViewAsType(view, R.id.imageCachedDeposit, "field 'imageCachedDeposit'", ImageView.class);
        target.member_withdraw = Utils.findRequiredViewAsType(view, R.id.member_withdraw, "field 'member_withdraw'", LinearLayout.class);
        target.member_deposit = Utils.findRequiredViewAsType(view, R.id.member_deposit, "field 'member_deposit'", LinearLayout.class);
        target.member_transfer = Utils.findRequiredViewAsType(view, R.id.member_transfer, "field 'member_transfer'", LinearLayout.class);
        target.member_buy = Utils.findRequiredViewAsType(view, R.id.member_buy, "field 'member_buy'", LinearLayout.class);
        target.fragment_user_name = Utils.findRequiredViewAsType(view, R.id.fragment_user_name, "field 'fragment_user_name'", TextView.class);
        target.fragment_app_message_title = Utils.findRequiredViewAsType(view, R.id.fragment_app_message_title, "field 'fragment_app_message_title'", TextView.class);
        target.txt_profile_fund = Utils.findRequiredViewAsType(view, R.id.txt_profile_fund, "field 'txt_profile_fund'", TextView.class);
        target.txt_profile_fund2 = Utils.findRequiredViewAsType(view, R.id.txt_profile_fund2, "field 'txt_profile_fund2'", TextView.class);
        target.member_profit = Utils.findRequiredViewAsType(view, R.id.member_profit, "field 'member_profit'", LinearLayout.class);
        target.ll_transfer2 = Utils.findRequiredViewAsType(view, R.id.ll_transfer2, "field 'll_transfer2'", LinearLayout.class);
    }


    /**
     * Does nothing, so the fragment's fields still point to these views after unbind.
     */
    @Override
    public void unbind() {
    }
}
