/*
 * Guards entry behind a six-digit PIN. On creation it sends the user to UserIdentification when
 * there is no user row or the stored user data is empty, and to UserPinAccessSetting when the
 * stored PIN hash is empty. Digits from the NumberKeyboard build pinInput, which firstPinView
 * mirrors. The verify button reads the first row of the pin table, hashes pinInput with PinHash
 * and compares the two. On a match it opens MainActivity, or UserPinAccessSetting when the
 * intent's "import" extra is "pinsetting". The keyboard callbacks, the clear button and
 * showNotification all share pinInput and inputEnabled.
 */
package com.selvavan.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chaos.view.PinView;
import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.selvavan.MainActivity;
import com.selvavan.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import base.BaseActivity;

import java.util.Objects;

import util.AppUtils;

import mehdi.sakout.fancybuttons.FancyButton;

import com.davidmiguel.numberkeyboard.NumberKeyboardListener;

import alert.ActivityContextHelper;

import app.storage.AppDatabaseHelper;
import storage.QueryCallback;

import com.androidnetworking.AndroidNetworking;

import config.AppConfig;

import helper.PinHash;

public class UserPinAccess extends BaseActivity implements NumberKeyboardListener, View.OnClickListener {
    @BindView
    public View bottomSheet;

    @BindView
    public FancyButton btn_user_varify_otp;

    @BindView
    public PinView firstPinView;

    @BindView
    public TextView otp_receiver;
    @BindView
    public TextView txt_connecting_to_server;
    @BindView
    public TextView upi_title;

    /**
     * Guards the keyboard and clear handlers, which accept input only while this is true.
     */
    public boolean inputEnabled = true;

    /**
     * Holds the digits typed so far, at most six because onNumberClicked caps it. The clear button
     * and showNotification reset it to empty.
     */
    public String pinInput = "";

    /**
     * Shows a red alert and returns the screen to its ready state: the typed PIN is wiped, input
     * and the verify button are enabled again and the connecting text is hidden. It is static and
     * takes the activity. The query callback calls it on a wrong PIN or a missing pin row.
     */
    public static void showNotification(UserPinAccess context, String title, String body) {
        context.pinInput = "";
        context.firstPinView.setText("");
        ActivityContextHelper notification = ActivityContextHelper.create(context);
        notification.setTitle(title);
        notification.setMessage("" + body);
        notification.setColor(Color.RED);
        notification.show();
        context.inputEnabled = true;
        context.btn_user_varify_otp.setEnabled(true);
        context.txt_connecting_to_server.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The callback below is invoked directly in this branch, on the same thread, once the
            // pin table has been read.
            case R.id.btn_user_varify_otp: {
                final Context c = getApplicationContext();
                SQLiteOpenHelper helper = new AppDatabaseHelper(c);
                final QueryCallback qc = new QueryCallback() {
                    @Override
                    public void onSuccess(String hash) {
                        // An empty stored hash means no PIN is set yet, so the user is sent to set
                        // one and this screen finishes at the end.
                        if (hash.length() < 1) {
                            startActivity(new Intent(getApplicationContext(), UserPinAccessSetting.class));
                        } else {
                            // The typed PIN is hashed with the same PinHash.hashPin that
                            // UserPinAccessSetting uses when saving, so equal hashes mean the same
                            // PIN. On a mismatch the input is reset and the activity stays open.
                            if (!PinHash.hashPin(pinInput).equals(hash)) {
                                showNotification(UserPinAccess.this, "Notifikasi", "PIN tidak Valid !");
                                return;
                            }
                            // When any extras are present, the "import" extra must exist or
                            // requireNonNull throws. Any value other than "pinsetting" returns
                            // here without finishing.
                            if (getIntent().getExtras() != null) {
                                String importExtra = Objects.requireNonNull(getIntent().getStringExtra("import"));
                                if (!importExtra.equals("pinsetting")) return;
                                inputEnabled = true;
                                // Disabling the button and showing the connecting text keeps the
                                // button from being tapped again while the next activity starts.
                                btn_user_varify_otp.setEnabled(false);
                                txt_connecting_to_server.setVisibility(View.VISIBLE);
                                startActivity(new Intent(getApplicationContext(), UserPinAccessSetting.class));
                            } else {
                                inputEnabled = true;
                                btn_user_varify_otp.setEnabled(false);
                                txt_connecting_to_server.setVisibility(View.VISIBLE);
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                // fund_update is sent as the string "true", not as a boolean
                                // extra.
                                intent.putExtra("fund_update", "true");
                                startActivity(intent);
                            }
                        }
                        // Reached on the empty-hash path and on both success paths. The mismatch
                        // return and the non-pinsetting return skip it.
                        finish();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showNotification(UserPinAccess.this, "Notifikasi", errorMsg);
                    }
                };
                // Compare the entered PIN against the stored hash
                Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT * FROM `pin`", null);
                // getString runs only when the count is positive, so an empty table never has a
                // row read and goes to onError instead.
                cursor.moveToPosition(0);
                if (cursor.getCount() > 0) {
                    // Only the first row's hash is compared, so the check relies on the table
                    // holding at most one PIN, as UserPinAccessSetting ensures by deleting before
                    // it inserts.
                    qc.onSuccess(cursor.getString(cursor.getColumnIndex("hash")));
                    Log.i("SQLite @ Select QA ", "Success");
                } else {
                    qc.onError("Does not have PIN data on device !");
                    Log.d("SQLite @ Select QA ", "Failed");
                }
                break;
            }
            // Clears the whole typed PIN at once, whereas the right aux key removes one digit.
            case R.id.signin_otp_clear: {
                if (inputEnabled) {
                    pinInput = "";
                    firstPinView.setText("" + pinInput);
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_pin_access);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Without stored user data the user has to identify first
        Cursor qUser = AppUtils.query(getApplicationContext(), "SELECT * FROM `user`", null, 0);
        if (qUser.getCount() > 0) {
            // Redirects when there is no user row or the row's data column is empty. finish() does
            // not end this method, so the PIN check and keyboard setup below still run.
            if (qUser.getString(qUser.getColumnIndex("data")).length() < 1) {
                startActivity(new Intent(getApplicationContext(), UserIdentification.class));
                finish();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            startActivity(new Intent(getApplicationContext(), UserIdentification.class));
            finish();
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        Cursor qPin = AppUtils.query(getApplicationContext(), "SELECT * FROM `pin`", null, 0);
        // A row with an empty hash sends the user to set a PIN. With no rows at all the screen
        // stays open, and the verify button later reports that no PIN is stored.
        if (qPin.getCount() > 0) {
            if (qPin.getString(qPin.getColumnIndex("hash")).length() < 1) {
                startActivity(new Intent(getApplicationContext(), UserPinAccessSetting.class));
                finish();
            }
            Log.i("SQLite @ Select QA ", "Success");
        } else {
            Log.d("SQLite @ Select QA ", "Failed");
        }
        BottomSheetBehavior.from(bottomSheet).A(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float v) {

            }

            @Override
            public void onStateChanged(View view, int i) {

            }
        });

        NumberKeyboard numberKeyboard = findViewById(R.id.numberKeyboard);
        numberKeyboard.setListener(this);
        numberKeyboard.setEnabled(false);
    }

    @Override
    public void onNumberClicked(int number) {
        // Each digit is appended as decimal text, and a seventh press is ignored. For example,
        // "123456" stays "123456" after pressing 7.
        if (inputEnabled && pinInput.length() < 6) {
            pinInput += number;
            firstPinView.setText("" + pinInput);
        }
    }

    @Override
    public void onRightAuxButtonClicked() {
        // Drops the last digit, so "1234" becomes "123". An empty PIN is left unchanged.
        if (inputEnabled && !pinInput.isEmpty()) {
            pinInput = pinInput.substring(0, pinInput.length() - 1);
            firstPinView.setText("" + pinInput);
        }
    }

    @Override
    public void onLeftAuxButtonClicked() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
