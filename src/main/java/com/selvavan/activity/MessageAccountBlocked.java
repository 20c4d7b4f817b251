/*
 * Shows a blocked-account screen. An optional message extra replaces the layout text. The support
 * button opens an email composer addressed with ApiUrls.placeholderUrl. Back goes to MainActivity
 * instead of the previous screen. The layout must be set before ButterKnife.bind so the bound
 * views exist.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.MainActivity;
import com.selvavan.R;

import config.AppConfig;

import app.transfer.contacts.ApiUrls;

import mehdi.sakout.fancybuttons.FancyButton;

import com.androidnetworking.AndroidNetworking;

import toast.ToastHelper;

public class MessageAccountBlocked extends BaseActivity {
    /*
    |-- VIEW
    */
    @BindView(R.id.txt_message)  public TextView txt_message;
    @BindView(R.id.btn_cs)   public FancyButton btn_cs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.message_account_blocked);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        ButterKnife.bind(this, getWindow().getDecorView());

        Intent intent = getIntent();
        // Without the message extra the text from the layout stays as it is.
        if (intent.hasExtra("message")) {
            txt_message.setText(intent.getStringExtra("message"));
        }

        btn_cs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps; the
                // address goes in EXTRA_EMAIL and the subject is left empty.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, ApiUrls.placeholderUrl);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");

                // check if there's an email client and show it
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(emailIntent);
                } else {
                    // When no app can take the intent, a long toast at the top says no email
                    // sender is available, so startActivity is never called without a handler.
                    ToastHelper.show(getApplicationContext(),"Aplikasi pengirim E-Mail tidak tersedia pada perangkat anda !", Toast.LENGTH_LONG, Gravity.TOP);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
      // Back starts MainActivity and finishes this screen, so it does not stay on the back stack.
      startActivity(new Intent(getApplicationContext(), MainActivity.class));
      finish();
    }
}
