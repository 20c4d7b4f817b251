/*
 * Shows the screen reached once an invoice exists. The back control returns to MainActivity, and
 * the open control hands the "invoice_url" extra to whatever app handles ACTION_VIEW. Either
 * choice closes this screen.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.selvavan.MainActivity;
import com.selvavan.R;

import base.BaseActivity;

import com.androidnetworking.AndroidNetworking;

import config.AppConfig;

public class UserDepositXenditSend extends BaseActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Both handled ids end in startActivity and finish; any other id returns early and the
        // screen stays open.
        Intent Payment = null;
        switch(v.getId()) {
            case R.id.back:
                Payment = new Intent(UserDepositXenditSend.this, MainActivity.class);
                break;
            case R.id.open:
                // The URL comes only from the launching intent's "invoice_url" extra.
                Payment = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("invoice_url")));
                break;
            default:
                return;
        }
        startActivity(Payment);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(UserDepositXenditSend.this.getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_deposit_send);
    }
}
