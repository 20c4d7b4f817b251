/*
 * Confirmation screen shown after a transfer. It displays the name, receiver id, time, reference
 * and amount passed as Intent extras, and goes back to MainActivity from its back button. Values
 * are shown exactly as given; nothing is formatted, checked or fetched here.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.MainActivity;
import com.selvavan.R;

import base.BaseActivity;
import com.androidnetworking.AndroidNetworking;

import config.AppConfig;

import mehdi.sakout.fancybuttons.FancyButton;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class UserMoneyTransferSuccess extends BaseActivity {

    public Intent intent;

    @BindView(R.id.pulsator)
    public PulsatorLayout pulsator;
    @BindView(R.id.uats_name)
    public TextView uats_name;
    @BindView(R.id.uats_receiver)
    public TextView uats_receiver;
    @BindView(R.id.uats_name_d)
    public TextView uats_name_d;
    @BindView(R.id.uats_time_d)
    public TextView uats_time_d;
    @BindView(R.id.uats_ref_d)
    public TextView uats_ref_d;
    @BindView(R.id.uats_amont_d)
    public TextView uats_amont_d;
    @BindView(R.id.btn_back_page)
    public FancyButton btn_back_page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_money_transfer_success);

        ButterKnife.bind(this, getWindow().getDecorView());

        pulsator.c();

        intent = getIntent();

        // name fills both the header and the detail row. An absent extra gives null, which setText
        // shows as empty text.
        uats_name.setText(intent.getStringExtra("name"));
        uats_receiver.setText(intent.getStringExtra("user_id_receiver"));
        uats_name_d.setText(intent.getStringExtra("name"));
        uats_time_d.setText(intent.getStringExtra("time"));
        uats_ref_d.setText(intent.getStringExtra("reference"));
        uats_amont_d.setText(intent.getStringExtra("amount"));

        // Starts MainActivity and then finishes, so this screen is not left on the back stack
        // beneath it.
        btn_back_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        });
    }
}
