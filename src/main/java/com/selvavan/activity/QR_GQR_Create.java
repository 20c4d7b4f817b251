/*
 * Shows the qr_gqr_create layout: onCreate initializes networking, sets the content view and binds
 * views, in that order, with no further logic.
 */
package com.selvavan.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.selvavan.R;

import base.BaseActivity;

import config.AppConfig;
import com.androidnetworking.AndroidNetworking;

public class QR_GQR_Create extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.qr_gqr_create);
        ButterKnife.bind(this, getWindow().getDecorView());
    }
}
