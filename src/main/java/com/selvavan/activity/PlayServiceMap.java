/*
 * Shows the play_service_map layout and sends its single button to the Play services store page,
 * where the user can install or update it. The screen itself stays open underneath.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Shown by SplashScreen when Google Play services is missing, outdated or broken; its button opens
 * Play services in the store.
 */
public class PlayServiceMap extends BaseActivity {
    @BindView(R.id.btn_user_varify) public FancyButton btn_user_varify;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_service_map);
        // Binding against the decor view after setContentView fills btn_user_varify; without it
        // the listener below would be set on a null field.
        ButterKnife.bind(this, getWindow().getDecorView());

        btn_user_varify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW on a store web address lets the store app or a browser handle it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")));
            }
        });
    }
}
