/*
 * Hosts the main screen: binds its views, logs an open event, checks whether an app update is
 * needed, fills the bottom navigation bar and puts a FragmentMember into the fragment container.
 * The update check goes through UpdateChecker, which reports back through onResult, where a true
 * result posts an update notification. onStart warns when a tun0 network interface is up.
 * onBackPressed asks before sending the user to the home screen. requestPermissions opens the
 * QRCode screen once camera and contacts access are both granted.
 */
package com.selvavan;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.fragment.app.FragmentHostCallback;

import androidx.fragment.app.FragmentTransaction;
import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.transfer.contacts.ApiUrls;
import app.transfer.contacts.BottomBarListener;

import com.selvavan.fragment.FragmentMember;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.luseen.spacenavigation.SpaceNavigationView;

import androidx.core.content.ContextCompat;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import task.ConfigFetchTask;

import com.luseen.spacenavigation.SpaceItem;

import notification.NotificationBuilder;

import remote.ConfigSettings;
import remote.RemoteConfig;

import com.google.android.gms.tasks.Tasks;

import update.UpdateChecker;

import util.AppUtils;

public class MainActivity extends BaseActivity implements UpdateChecker.Callback {

    /**
     * Holds a single locale, English for the US.
     */
    public static final List<Locale> supportedLocales = Arrays.asList(
            new Locale("en", "US")
    );

    public FirebaseAnalytics analytics;

    @BindView(R.id.spaceNavigationView)
    public SpaceNavigationView spaceNavigationView;
    @BindView(R.id.ping_indicator)
    public RelativeLayout ping_indicator;

    /**
     * Set in onCreate from getSupportFragmentManager and used to build the transaction that shows
     * FragmentMember.
     */
    public FragmentManagerImpl fragmentManager;

    @Override
    public void onResult(Boolean status) {
        if (status) {
            String action = "APPLICATION_UPDATE";
            String message = "Silahkan perbaharui aplikasi anda demi kenyamanan bertransaksi";
            NotificationBuilder notifs_new = new NotificationBuilder(this, 2);
            notifs_new.handleCategory(action, message);
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.a.e = "Keluar Aplikasi";
        builder.a.g = "Apakah anda akan keluar dari Aplikasi ?" +
                "\n\n" +
                "Untuk keluar anda dapat klik \"NEXT\"";
        DialogInterface.OnClickListener nextListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // NEXT starts the home screen in a new task, which sends the app to the background
                // while this activity stays alive.
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
            }
        };
        builder.a.h = "NEXT";
        builder.a.i = nextListener;
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        builder.a.j = "NO";
        builder.a.k = noListener;
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        ButterKnife.a(this, getWindow().getDecorView());

        analytics = FirebaseAnalytics.getInstance(this);
        // The open event carries one parameter, the item id "ID".
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "ID");
        analytics.a.e(null, "MainActivity_open", params, false, true, null);

        // Force check app update
        UpdateChecker updateChecker = new UpdateChecker(MainActivity.this, this);
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
        settingsBuilder.setMinimumFetchInterval(0L);
        ConfigSettings configSettings = new ConfigSettings(settingsBuilder, null);
        // Tasks.call runs the fetch on the remote config's own executor, so onCreate goes on
        // without waiting for it.
        Tasks.call(remoteConfig.executor, new ConfigFetchTask(remoteConfig, configSettings, 5));
        // A stored "true" status means an update is already known to be required
        Cursor cursor = AppUtils.query(updateChecker.context, "SELECT * FROM `app_update`", null, 0);
        // With a stored row, "true" goes straight to the callback with no new check, and any other
        // status checks again; with no row the check always runs.
        if (cursor.getCount() > 0) {
            if (cursor.getString(cursor.getColumnIndex("status")).equals("true")) {
                updateChecker.callback.onResult(Boolean.TRUE);
            } else {
                UpdateChecker.checkForUpdate(updateChecker, remoteConfig);
            }
            Log.i("SQLite @ Select QA ", "Success");
        } else {
            UpdateChecker.checkForUpdate(updateChecker, remoteConfig);
            Log.d("SQLite @ Select QA ", "Failed");
        }
        cursor.close();

        // Space Navigation
        spaceNavigationView.i.add(new SpaceItem(
                "Home", R.drawable.ic_home_gradient_blue_24dp));
        spaceNavigationView.i.add(new SpaceItem(
                "History", R.drawable.ic_candlestick_gradient_blue));
        spaceNavigationView.i.add(new SpaceItem(
                "Verifikasi", R.drawable.ic_bell_black_24dp));
        spaceNavigationView.i.add(new SpaceItem(
                "S&K", R.drawable.ic_user_gradient_blue_24dp));
        // Taps on the four items added above go to BottomBarListener, which is given this
        // activity.
        spaceNavigationView.setSpaceOnClickListener(new BottomBarListener(MainActivity.this));

        fragmentManager = getSupportFragmentManager();
        fragmentManager.getHost();
        FragmentHostCallback host = fragmentManager.host;
        if (host != null) {
            host.context.getClassLoader();
        }

        // Replaces whatever sits in the fooFragment container with a new FragmentMember; commit
        // schedules the change rather than running it at once.
        FragmentTransaction fragmentTransaction =
                new FragmentTransaction(fragmentManager);
        fragmentTransaction.replace(R.id.fooFragment, new FragmentMember());
        fragmentTransaction.commit();
    }

    @Override
    public void onStart() {
        super.onStart();

        // VPN Checker
        boolean vpnActive = false;
        try {
            List<String> interfaceList = new ArrayList<String>();
            // Only interfaces that are up are collected, and a VPN counts as present when one of
            // them is named tun0. Any exception while listing, such as a SocketException, leaves
            // vpnActive false.
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (intf.isUp())
                    interfaceList.add(intf.getName());
            }
            if (interfaceList.contains("tun0"))
                vpnActive = true;
        } catch (Exception ex) {

        }
        if (vpnActive) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.a.e = "VPN ?";
            // The warning says the VPN provider may store and analyse the user's data and that the
            // user, not the app maker, bears the responsibility; TUTUP dismisses it.
            builder.a.g = "Anda yakin ingin tetap akses dengan VPN ?" +
                    "\n\n" +
                    "Pihak aplikator tidak menyarankan anda untuk mengakses AplikasiKu menggunakan VPN, karena data anda dapat tersimpan & di analisa diserver penyedia layanan  VPN !" +
                    "\n\n" +
                    "Oleh karena itu tanggung jawab ada dipihak Pengguna bukan dipihak Aplikator.";
            builder.a.l = false;
            DialogInterface.OnClickListener closeListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            builder.a.j = "TUTUP";
            builder.a.k = closeListener;
            builder.create().show();
        }
    }

    /**
     * Takes no arguments, so it is a separate method from the platform's requestPermissions. Asks
     * for camera and contacts together: both granted opens QRCode, and a permanent denial shows a
     * toast and opens this app's settings page. Any other outcome checks the two permissions again
     * directly.
     */
    public final void requestPermissions(){

        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_CONTACTS
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    startActivity(new Intent(getApplicationContext(), com.selvavan.activity.QRCode.class));
                } else if (report.isAnyPermissionPermanentlyDenied()) {
                    Toast.makeText(getApplicationContext(),
                            "Harap tuntaskan untuk perizinan ponsel !",
                            Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                } else {
                    Context context = getApplicationContext();
                    String[] PERMISSIONS = {
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_CONTACTS
                    };
                    // Below Android M the loop is skipped and hasPermissions stays true, since
                    // runtime permissions do not apply there.
                    boolean hasPermissions = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        for (int i = 0; i < PERMISSIONS.length; i++) {
                            int permissions = ContextCompat.checkSelfPermission(context, PERMISSIONS[i]);
                            if (permissions != PackageManager.PERMISSION_GRANTED) {
                                hasPermissions = false;
                            }
                        }
                    }
                    // A missing permission restarts the whole Dexter request through this same
                    // method; otherwise QRCode opens.
                    if (hasPermissions == false) {
                        requestPermissions();
                    } else {
                        startActivity(new Intent(getApplicationContext(), com.selvavan.activity.QRCode.class));
                    }
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continuing the token lets the system dialog appear again with no explanation
                // shown first.
                token.continuePermissionRequest();
            }
        }).check();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
