/*
 * Startup gate that runs update, push-token and permission checks before moving on to
 * UserIdentification or PlayServiceMap. onCreate sets up local storage and networking, starts a
 * remote config fetch, and reads the `app_update` table. A stored status of "true" goes straight
 * to onResult(true); otherwise UpdateChecker.checkForUpdate is called with a checker whose
 * callback is this activity. onResult either posts an update notification or, once an FCM token
 * exists, calls checkPermissions. checkPermissions asks for camera and contacts access through
 * Dexter, then opens app settings, asks again or moves to the next screen.
 */
package com.selvavan.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.selvavan.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import base.BaseActivity;

import task.ConfigFetchTask;

import io.paperdb.Paper;

import java.util.List;
import java.util.Locale;

import util.AppUtils;

import com.google.android.gms.tasks.Tasks;

import remote.ConfigSettings;
import remote.RemoteConfig;

import update.UpdateChecker;

import notification.NotificationBuilder;

import config.AppConfig;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.GoogleApiAvailability;
import com.androidnetworking.AndroidNetworking;

public class SplashScreen extends BaseActivity implements UpdateChecker.Callback {
    /**
     * When forceUpdate is true, only a notification is posted and the splash stays. When it is
     * false, the flow continues only if an FCM token exists; otherwise onCreate's restart handles
     * it.
     */
    @Override
    public void onResult(Boolean forceUpdate) {
        if (forceUpdate) {
            NotificationBuilder mNotification = new NotificationBuilder(SplashScreen.this,2);
            mNotification.handleCategory("APPLICATION_UPDATE", "Silahkan perbaharui aplikasi anda demi kenyamanan bertransaksi");
        } else {
            if (!(FirebaseInstanceId.getInstance().getToken() == null)) {
                checkPermissions();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paper must be initialized before any Paper storage is used by later screens.
        Paper.init(SplashScreen.this);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());

        Configuration config = getResources().getConfiguration();
        // Sets the locale on the shared Configuration object to Indonesian ("id").
        config.locale = new Locale("id");
        android.content.res.Resources res = new android.content.res.Resources(getAssets(), getResources().getDisplayMetrics(), config);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_screen);

        UpdateChecker mChecker = new UpdateChecker(this, this);
        final RemoteConfig mRemoteConfig = RemoteConfig.getInstance();

        final ConfigSettings.Builder mConfigBuilder = new ConfigSettings.Builder();
        // A minimum fetch interval of 0 makes each launch fetch fresh values instead of reusing
        // cached ones.
        mConfigBuilder.setMinimumFetchInterval(0L);
        final ConfigSettings mConfig = new ConfigSettings(mConfigBuilder, null);

        ConfigFetchTask task = new ConfigFetchTask(mRemoteConfig, mConfig, 5);
        // The fetch runs on the remote config's executor, so onCreate does not wait for it.
        Tasks.call(mRemoteConfig.executor, task);

        //SQLite Select App Update
        Cursor app_update = AppUtils.query(mChecker.context, "SELECT * FROM `app_update`", null, 0);

        //Pengecekan SQLite Select App Update
        if (app_update.getCount() > 0) {
            // The status is compared with the exact string "true"; any other value falls through
            // to a live update check.
            String data = app_update.getString(app_update.getColumnIndex("status"));
            if (data.equals("true")) {
                // Calling the callback directly means a stored force-update flag skips the remote
                // check.
                mChecker.callback.onResult(Boolean.TRUE);
            } else UpdateChecker.checkForUpdate(mChecker, mRemoteConfig);

            Log.i("SQLite @ Select QA ", "Success");
        } else {
            UpdateChecker.checkForUpdate(mChecker, mRemoteConfig); //Checking !
            Log.d("SQLite @ Select QA ", "Failed");
        }
        // With no FCM token yet, a fresh SplashScreen takes this one's place.
        if ((FirebaseInstanceId.getInstance().getToken() == null)) { startActivity(new Intent(SplashScreen.this, SplashScreen.class)); finish(); }
    }

    // Requests camera and contacts permissions, then continues to the next screen
    public final void checkPermissions() {
        // The report handler below takes one of three paths: all granted, some permanently denied,
        // or some denied but still askable.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (!report.areAllPermissionsGranted()) {
                            // A permanently denied permission cannot be requested again from the
                            // app, so the settings page is opened; this activity is not finished.
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                Toast.makeText(getApplicationContext(), "Harap tuntaskan untuk perizinan ponsel !", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            } else {
                                // success starts at 1 and drops to 0 for any permission still not
                                // granted. Below API 23 the loop is skipped and success stays 1.
                                // Example: camera granted but contacts denied gives 0, so
                                // checkPermissions runs again.
                                int success = 1;
                                Context context = getApplicationContext();

                                String[] PERMISSIONS = {
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_CONTACTS
                                };

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    for (int i = 0; i < PERMISSIONS.length; i++) {
                                        // Any result other than PERMISSION_GRANTED marks the
                                        // check as failed.
                                        if (ContextCompat.checkSelfPermission(context, PERMISSIONS[i]) != PackageManager.PERMISSION_GRANTED)
                                            success = 0;
                                    }
                                }
                                // Recursing asks again through Dexter, and each round is judged on
                                // its own new report.
                                if (success == 0) checkPermissions();
                                else {
                                    startActivity(new Intent(getApplicationContext(), UserIdentification.class));
                                    finish();
                                }
                            }
                        } else {
                            try {
                                // The 2000 ms delay keeps the splash visible before navigation.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        // A result of 0 is ConnectionResult.SUCCESS, meaning Play
                                        // services are usable; any other result routes to
                                        // PlayServiceMap.
                                        if ((GoogleApiAvailability.INSTANCE.isGooglePlayServicesAvailable(getApplicationContext(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0)) {
                                            startActivity(new Intent(getApplicationContext(), UserIdentification.class));
                                        } else {
                                            startActivity(new Intent(getApplicationContext(), PlayServiceMap.class)); // Kondisi ketika Google Play Service di HP User Tidak Ada atau lama atau Rusak PlayServiceMap.java
                                        }
                                        // Finishing keeps the back button from returning to the
                                        // splash.
                                        finish();
                                    }
                                }, 2000);
                            } catch (SQLiteException ex) {

                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, final PermissionToken token) {
                        // The request continues at once without showing any rationale to the user.
                        token.continuePermissionRequest();
                    }
                }).check();
    }
}
