/*
 * Lets the user choose a six-digit PIN in two steps and stores its PinHash hash as the only row of
 * the pin table. Step 1 collects firstPin and step 2 collects confirmPin. The keyboard, backspace
 * and clear handlers edit whichever entry the current step selects, and firstPinView shows it. The
 * verify button moves on from step 1 once six digits are entered. In step 2 it saves the PIN and
 * opens MainActivity when both entries match, and goes back to step 1 when they differ. If the
 * insert fails, the user table is emptied and an alert is shown.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chaos.view.PinView;
import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.selvavan.MainActivity;
import com.selvavan.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import base.BaseActivity;

import mehdi.sakout.fancybuttons.FancyButton;

import com.davidmiguel.numberkeyboard.NumberKeyboardListener;

import app.storage.AppDatabaseHelper;

import androidx.core.text.HtmlCompat;

import alert.ActivityContextHelper;

import helper.PinHash;

import com.androidnetworking.AndroidNetworking;

import config.AppConfig;

public class UserPinAccessSetting extends BaseActivity implements NumberKeyboardListener, View.OnClickListener {
    @BindView
    public View bottomSheet;

    @BindView
    public FancyButton btn_user_varify_otp;

    @BindView
    public PinView firstPinView;

    @BindView
    public TextView otp_receiver;
    @BindView
    public TextView signin_text_terms_and_condition;
    @BindView
    public TextView txt_connecting_to_server;
    @BindView
    public TextView upi_title;
    /**
     * Checked by the keyboard, backspace and clear handlers before they change an entry.
     */
    public boolean inputEnabled = true;
    /**
     * Is 1 while entering the PIN and 2 while confirming it. Only the verify button changes it.
     */
    public int step = 1;
    /**
     * firstPin and confirmPin each hold at most six digits, appended by onNumberClicked.
     */
    public String firstPin = "";
    public String confirmPin = "";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_user_varify_otp: {
                // Fewer than six digits only shows a toast. With six, the screen switches to the
                // confirmation step and empties the view, while firstPin keeps its value.
                if (step == 1) {
                    if (firstPin.length() < 6) {
                        Toast.makeText(getApplicationContext(), "PIN Tidak lengkap !", Toast.LENGTH_LONG).show();
                    } else {
                        upi_title.setText("Masukan Ulang PIN");
                        firstPinView.setText("");
                        btn_user_varify_otp.setText("Simpan");
                        step = 2;
                        txt_connecting_to_server.setVisibility(View.GONE);
                    }
                }
                // This also runs in the same click right after step 1 sets step to 2. confirmPin
                // is still empty then, so neither branch matches: "123456" is not equal to "", and
                // the else-if needs a non-empty confirmPin.
                if (step == 2) {
                    if (firstPin.equals(confirmPin)) {
                        // Only this hash is written to the table, never the typed digits.
                        String pinEnc = PinHash.hashPin(firstPin);

                        inputEnabled = true;
                        // The button is disabled and the connecting text shown while the database
                        // writes run. The failure branch restores both.
                        btn_user_varify_otp.setEnabled(false);
                        txt_connecting_to_server.setVisibility(View.VISIBLE);

                        // Replace any stored PIN with the new hash
                        // Deleting before inserting keeps at most one row in `pin`, and
                        // UserPinAccess reads only the first row.
                        SQLiteOpenHelper clearHelper = new AppDatabaseHelper(getApplicationContext());
                        try {
                            // A failed delete is only logged, and the insert below still runs.
                            clearHelper.getWritableDatabase().execSQL("DELETE FROM `pin`");
                            Log.i("SQLite @ Clear ", "Success");
                        } catch (SQLiteException e) {
                            Log.d("SQLite @ Clear ", e.getMessage());
                        }
                        SQLiteOpenHelper insertHelper = new AppDatabaseHelper(getApplicationContext());
                        String[] args = {pinEnc};
                        try {
                            // The hash is passed as a bound argument. On success MainActivity
                            // opens and this screen finishes.
                            insertHelper.getWritableDatabase().execSQL("INSERT INTO `pin` (`hash`) VALUES (?)", args);
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                            Log.i("SQLite @ Insert ", "Success");
                        } catch (SQLiteException e) {
                            // A failed insert also empties the user table. With no user row,
                            // UserPinAccess sends the user to UserIdentification on its next
                            // start.
                            SQLiteOpenHelper userHelper = new AppDatabaseHelper(getApplicationContext());
                            try {
                                userHelper.getWritableDatabase().execSQL("DELETE FROM `user`");
                                Log.i("SQLite @ Clear ", "Success");
                            } catch (SQLiteException clearError) {
                                Log.d("SQLite @ Clear ", "Failed");
                            }
                            ActivityContextHelper notification = ActivityContextHelper.create(this);
                            notification.setTitle("Notifikasi");
                            notification.setMessage("Failed PIN saved !");
                            notification.setColor(Color.RED);
                            notification.show();
                            inputEnabled = true;
                            btn_user_varify_otp.setEnabled(true);
                            txt_connecting_to_server.setVisibility(View.GONE);
                            Log.d("SQLite @ Insert ", "Failed");
                        }
                    } else if (!confirmPin.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "PIN Tidak sama, silahkan coba kembali !", Toast.LENGTH_LONG).show();

                        firstPin = "";
                        confirmPin = "";
                        upi_title.setText("Masukan PIN");
                        firstPinView.setText("");
                        btn_user_varify_otp.setText("Lanjut");
                        step = 1;
                        txt_connecting_to_server.setVisibility(View.GONE);
                    }
                }
                break;
            }
            // Clears only the current step's entry, so in step 2 firstPin is kept.
            case R.id.signin_otp_clear: {
                if (inputEnabled) {
                    if (step == 1) {
                        firstPin = "";
                        firstPinView.setText("" + firstPin);
                    }
                    if (step == 2) {
                        confirmPin = "";
                        firstPinView.setText("" + confirmPin);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_pin_access_setting);
        ButterKnife.bind(this, getWindow().getDecorView());
        KProgressHUD progressHud = new KProgressHUD(this);
        progressHud.e(1);
        progressHud.b(false);
        progressHud.f = 2;
        progressHud.c(0.5f);
        signin_text_terms_and_condition.setText(HtmlCompat.fromHtml("", 0));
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
        // Sends each digit to the current step's entry, with at most six digits per entry. For
        // example, in step 2 with confirmPin "12", pressing 3 gives "123".
        if (inputEnabled) {
            if (step == 1 && firstPin.length() < 6) {
                firstPin += number;
                firstPinView.setText("" + firstPin);
            }
            if (step == 2 && confirmPin.length() < 6) {
                confirmPin += number;
                firstPinView.setText("" + confirmPin);
            }
        }
    }

    @Override
    public void onRightAuxButtonClicked() {
        // Removes one digit from the current step's entry and leaves an empty entry unchanged.
        if (inputEnabled) {
            if (step == 1 && !firstPin.isEmpty()) {
                firstPin = firstPin.substring(0, firstPin.length() - 1);
                firstPinView.setText("" + firstPin);
            }
            if (step == 2 && !confirmPin.isEmpty()) {
                confirmPin = confirmPin.substring(0, confirmPin.length() - 1);
                firstPinView.setText("" + confirmPin);
            }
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
