/*
 * Collects a deposit amount from an on-screen number keyboard, checks it against a minimum and a
 * maximum, and then starts a server request. onCreate reads user_id and user_key from the JSON in
 * the first `user` row, and a hash from the first `token` row. It then binds the views, registers
 * the keyboard listener and an amount watcher, and labels the deposit type. Key presses build
 * amountInput as a plain digit string, which is mirrored into ed_currency. The transfer button
 * validates that string, locks the screen and passes tokenHash to ApiClient with a
 * XenditDepositCallback, and showAlert unlocks the screen again.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;

import base.BaseActivity;

import api.ApiClient;

import app.storage.AppDatabaseHelper;

import util.AppUtils;

import alert.ActivityContextHelper;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

import com.androidnetworking.AndroidNetworking;

import config.AppConfig;

import com.davidmiguel.numberkeyboard.NumberKeyboardListener;

import app.callback.XenditAmountWatcher;
import app.callback.XenditDepositCallback;

import toast.ToastHelper;

public class UserDepositXendit extends BaseActivity implements NumberKeyboardListener, View.OnClickListener {

    /**
     * Set true when a request is sent; while true, the delete key is ignored, and showAlert sets
     * it back to false.
     */
    public boolean inProgress = false;
    /**
     * Compared with Long.parseLong, because this limit is larger than any int.
     */
    public String maxAmount = "25000000000";
    public String minAmountText = "Rp10,000.- !";
    /**
     * Used only in the length test of onRightAuxButtonClicked.
     */
    public static final int ZERO_VALUE = 0;
    // saving amount -> I work with Long amount
    public String amountInput = "";
    /**
     * Stays "0" when the intent has no deposit_type extra.
     */
    public String depositType = "0";
    @BindView(R.id.btn_user_transfer)
    public FancyButton btn_user_transfer;
    @BindView(R.id.txt_connecting_to_server)
    public TextView txt_connecting_to_server;
    @BindView(R.id.ed_currency)
    public CurrencyEditText ed_currency;

    public Intent intent;
    public String userId;
    public String userKey;
    public String tokenHash;
    @BindView(R.id.frame_deposit_type) public TextView frame_deposit_type;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_user_transfer:
                // An empty amount gets its own alert, so Long.parseLong is never called on "".
                if (!amountInput.isEmpty()) {
                    // Amounts from 10000 up to maxAmount inclusive are accepted; for example,
                    // "9999" raises the minimum alert.
                    if (Long.parseLong(amountInput) >= 10000) {
                        Log.i("DEP P :", "" + Long.parseLong(amountInput));
                        // An over-limit amount only shows a toast, and the return happens before
                        // the button is disabled, so the user can edit and retry.
                        if (Long.parseLong(amountInput) > Long.parseLong(maxAmount)) {
                            // show a message to user
                            ToastHelper.show(UserDepositXendit.this.getApplicationContext(), "Nominal Deposit melebihi limit", Toast.LENGTH_LONG, Gravity.TOP);
                            return;
                        }
                        // processing the request
                        inProgress = true;
                        btn_user_transfer.setEnabled(false);
                        txt_connecting_to_server.setVisibility(View.VISIBLE);

                        ApiClient apiClient = new ApiClient();
                        // The callback gets this activity, so the response handling can work on
                        // this screen.
                        apiClient.request(getApplicationContext(), tokenHash, new XenditDepositCallback(UserDepositXendit.this));
                    } else {
                        showAlert("Notifikasi", "Nominal Deposit tidak dapat kurang dari " + minAmountText);
                    }
                } else {
                    showAlert("Notifikasi", "Deposit tidak dapat kurang dari " + minAmountText + " !");
                }
                break;
            // Clearing also resets the red over-limit colour that onRightAuxButtonClicked may have
            // set.
            case R.id.signin_otp_clear:
                amountInput = "";
                ed_currency.setText("");
                ed_currency.setTextColor(Color.BLACK);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a red alert and puts the screen back in its ready state: not in progress, button
     * enabled and the connecting text hidden.
     */
    public final void showAlert(String title, String msg) {
        AppUtils.showAlert(ActivityContextHelper.get(this), title, msg, "", Color.RED);
        inProgress = false;
        btn_user_transfer.setEnabled(true);
        txt_connecting_to_server.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Networking is set up before any request this screen can make.
        AndroidNetworking.initialize(UserDepositXendit.this.getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_deposit);

        ButterKnife.bind(this, this.getWindow().getDecorView());

        // Only row 0 is read; moveToPosition fails on an empty cursor, so getString runs only
        // after the count check.
        SQLiteDatabase qi_read = new AppDatabaseHelper(UserDepositXendit.this).getReadableDatabase();
        Cursor c_qi = qi_read.rawQuery("SELECT * FROM `user`", null);
        c_qi.moveToPosition(0);

        if (c_qi.getCount() > 0) {
            // The "data" column holds JSON; a parse failure is only logged, which leaves userId
            // and userKey null.
            String jsonQI = c_qi.getString(c_qi.getColumnIndex("data"));

            try {
                JSONObject jobjQI = new JSONObject(jsonQI);
                userId = jobjQI.getString("user_id");
                userKey = jobjQI.getString("user_key");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            Log.i("SQLite @ Select QUI ", "Success");

        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }

        // tokenHash stays null when the token table is empty, and that null is what the transfer
        // request would send.
        SQLiteDatabase token_read = new AppDatabaseHelper(UserDepositXendit.this).getReadableDatabase();
        Cursor c_token = token_read.rawQuery("SELECT * FROM `token`", null);
        c_token.moveToPosition(0);

        if (c_token.getCount() > 0) {
            tokenHash = c_token.getString(c_token.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }

        NumberKeyboard numberKeyboard = findViewById(R.id.numberKeyboard);
        numberKeyboard.setListener(UserDepositXendit.this);

        intent = this.getIntent();
        if (intent.getExtras() != null) {
            if (intent.getExtras().containsKey("app")) {
                String extra = intent.getStringExtra("app");
                switch (extra) {
                    case "a2a":
                        break;
                    case "money":
                        break;
                }
            }
        }

        ed_currency.addTextChangedListener(new XenditAmountWatcher(UserDepositXendit.this));

        /** Get Deposit Type **/
        if(getIntent().hasExtra("deposit_type")){
            depositType = getIntent().getStringExtra("deposit_type");
            String deposit = "Deposit Personal";
            switch (depositType){
                case "1": deposit = "Deposit Tabungan Paket Sembako"; break;
                case "2": deposit = "Deposit Tabungan"; break;
                case "3": deposit = "Deposit Tabungan Paket Emas"; break;
            }
            frame_deposit_type.setText(deposit);
        }
    }

    @Override
    public void onNumberClicked(int digit) {
        if (!amountInput.isEmpty()) {
            amountInput = amountInput + digit;
            ed_currency.setText(amountInput + "");
        } else {
            if(!((digit + "").matches("^0+"))) {
                amountInput = amountInput + digit;
                ed_currency.setText(amountInput + "");
            }
        }
        Log.i("DEP : ", "" + amountInput);
    }

    @Override
    public void onRightAuxButtonClicked() {
        if (!inProgress) {
            ed_currency.setTextColor(Color.BLACK);
            if (!amountInput.isEmpty()) {
                amountInput = amountInput.substring(0, amountInput.length() - 1);
                ed_currency.setText(amountInput);
                if (amountInput.length() >= 1)
                    if (Long.parseLong(amountInput) > Long.parseLong(maxAmount)) {
                        ed_currency.setTextColor(Color.RED);
                    }
            }

            // When no digits are left, the field is blanked.
            if (amountInput.equals("null") || amountInput.isEmpty() || amountInput.length() < ZERO_VALUE)
                ed_currency.setText("");
        }
    }

    /**
     * The left auxiliary key does nothing.
     */
    @Override
    public void onLeftAuxButtonClicked() {

    }

}
