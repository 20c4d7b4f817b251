/*
 * Shows an update-required screen. It displays an optional message and starts a remote config task
 * with a zero minimum fetch interval. It then calls fetch and hands the result to
 * UpdateCheckCallback, which gets this activity and the same RemoteConfig instance. The update
 * button sends the user to the store page for this package, and back only finishes the activity.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.UpdateCheckCallback;

import com.selvavan.R;

import config.AppConfig;

import task.ConfigFetchTask;

import mehdi.sakout.fancybuttons.FancyButton;

import remote.ConfigSettings;
import remote.RemoteConfig;

import com.androidnetworking.AndroidNetworking;

import com.google.android.gms.tasks.Tasks;

public class MessageApplicationUpdate extends BaseActivity {
    // |-- VIEW
    @BindView(R.id.txt_message)  public TextView txt_message;
    @BindView(R.id.btn_update)   public FancyButton btn_update;
    @BindView(R.id.update_app_view)      public RelativeLayout update_app_view;
    @BindView(R.id.update_app_loader)    public ProgressBar update_app_loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.message_application_update);

        ButterKnife.bind(this, getWindow().getDecorView());

        Intent intent = getIntent();
        if (intent.hasExtra("message")) {
            txt_message.setText(intent.getStringExtra("message"));
        }

        /*
        * @Description:
        * remoteConfig --Untuk cek aplikasi-config -- Lates-Application
        */

        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
        settingsBuilder.setMinimumFetchInterval(0L);
        ConfigSettings configSettings = new ConfigSettings(settingsBuilder, null);
        // The ConfigFetchTask is queued on remoteConfig's own executor through Tasks.call, apart
        // from the fetch below whose listener is tied to this activity.
        Tasks.call(remoteConfig.executor, new ConfigFetchTask(remoteConfig, configSettings, 5));
        remoteConfig.fetch().addListener(this,
                new UpdateCheckCallback(MessageApplicationUpdate.this, remoteConfig));

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    // The market: URI opens the store app; if no activity handles it,
                    // ActivityNotFoundException falls back to the web store page for the same
                    // package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back finishes without starting another screen, so the user returns to whatever launched
        // this one.
        finish();
    }

}
