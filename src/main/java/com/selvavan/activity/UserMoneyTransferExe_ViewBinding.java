package com.selvavan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binds the views of UserMoneyTransferExe.
 */
public class UserMoneyTransferExe_ViewBinding implements Unbinder {
    /**
     * The parameter named transfer_category is the activity being bound, not its transfer_category
     * view. Each line looks up one view by id in the given root and stores it in the matching
     * field.
     */
    public UserMoneyTransferExe_ViewBinding(UserMoneyTransferExe transfer_category  , View view) {
        transfer_category. uat_name
                = ViewFinder.find(view , R.id.uat_name , "field 'uat_name'" , TextView.class);

        transfer_category. uat_one_character
                = ViewFinder.find(view , R.id.uat_one_character , "field 'uat_one_character'" , TextView.class);

        transfer_category. tp_receiver
                = ViewFinder.find(view , R.id.tp_receiver , "field 'tp_receiver'" , TextView.class);

        transfer_category. ed_currency
                = ViewFinder.find(view , R.id.ed_currency , "field 'ed_currency'" , CurrencyEditText.class);

        transfer_category. ed_remark
                = ViewFinder.find(view , R.id.ed_remark , "field 'ed_remark'" , EditText.class);

        transfer_category.btn_user_transfer
                = ViewFinder.find(view, R.id.btn_user_transfer, "field 'btn_user_transfer'" , FancyButton.class );

        transfer_category.txt_connecting_to_server
                = ViewFinder.find(view , R.id.txt_connecting_to_server , "field 'txt_connecting_to_server'" , TextView.class);

        // The left side is the activity's own transfer_category TextView field, reached through
        // the parameter of the same name.
        transfer_category.transfer_category
                = ViewFinder.find(view , R.id.transfer_category , "field 'transfer_category'" , TextView.class);

        transfer_category.transfer_period
                = ViewFinder.find(view , R.id.transfer_period , "field 'transfer_period'" , TextView.class);

        transfer_category.btn_pilih_paket_sembako
                = ViewFinder.find(view , R.id.btn_pilih_paket_sembako , "field 'btn_pilih_paket_sembako'" , TextView.class);
    }

    @Override
    public void unbind() {
    }
}
