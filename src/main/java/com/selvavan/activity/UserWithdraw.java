/*
 * Lets the user key in a withdrawal amount on an on-screen number pad and, once it passes the
 * limit checks, sends an API request handled by a WithdrawCallback. The amount is held as a digit
 * string in the amount field and mirrored into ed_currency by the keypad handlers. The busy flag
 * locks the keypad while a request runs; showNotification is the only code here that clears it,
 * re-enabling the button and hiding the connecting text.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.selvavan.R;

import app.callback.WithdrawAmountWatcher;
import app.callback.WithdrawCallback;

import app.storage.AppDatabaseHelper;

import base.BaseActivity;

import com.androidnetworking.AndroidNetworking;

import api.ApiClient;

import util.AppUtils;

import config.AppConfig;

import alert.ActivityContextHelper;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

import com.davidmiguel.numberkeyboard.NumberKeyboardListener;

import toast.ToastHelper;

public class UserWithdraw extends BaseActivity implements NumberKeyboardListener, View.OnClickListener {

    @BindView(R.id.txt_connecting_to_server)
    public TextView txt_connecting_to_server;
    @BindView(R.id.ed_currency)
    public EditText ed_currency;
    @BindView(R.id.btn_user_transfer)
    public FancyButton btn_user_transfer;

    public Intent intent;

    /**
     * True from the moment a request is sent until showNotification runs; while set, digit and
     * backspace keys are ignored.
     */
    public boolean busy            = false;
    public String userId;
    public String userKey;
    public String token;
    /**
     * Digits typed so far, never starting with 0 because a first digit 0 is dropped; empty means
     * no amount.
     */
    public String amount           = "";

    /**
     * Upper bound compared through Long.parseLong; amounts above it turn the text red on backspace
     * and are refused on submit.
     */
    public String maxLimit         = "25000000000";
    /**
     * Text used in messages for the 150000 minimum checked in onClick.
     */
    public String minLabel         = "Rp150,000.- !";

    public static final int defaultValue = 0;

    @Override
    public void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_withdraw);

        ButterKnife.bind(this, getWindow().getDecorView());

        // 1. Query Userdata
        Cursor userCh = new AppDatabaseHelper(this).getReadableDatabase().rawQuery("SELECT * FROM `user`", null);
        // rawQuery returns a cursor placed before its first row, so it is moved to row 0
        // (defaultValue) before any column is read.
        userCh.moveToPosition(defaultValue);
        if (userCh.getCount() > 0){
            String json = userCh.getString(userCh.getColumnIndex("data"));
            try {
                JSONObject jsonObject = new JSONObject(json);
                userId = jsonObject.getString("user_id");
                // A JSON error leaves both fields null or, if only user_key is missing, sets just
                // userId.
                userKey = jsonObject.getString("user_key");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }

        // 2. Query Token
        Cursor tokenCh = new AppDatabaseHelper(this).getReadableDatabase().rawQuery("SELECT * FROM `token`", null);
        // Same positioning as for the user cursor; token stays null if the table is empty.
        tokenCh.moveToPosition(defaultValue);
        if (tokenCh.getCount() > 0){
            token = tokenCh.getString(tokenCh.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }

        // Keyboard Listener
        NumberKeyboard numberKeyboard = findViewById(R.id.numberKeyboard);
        // Digit and aux keys from the pad arrive in onNumberClicked and onRightAuxButtonClicked.
        numberKeyboard.setListener(this);

        intent = getIntent();

        if (intent.getExtras() != null) {
            if (intent.getExtras().containsKey("app")) {
                String app = intent.getStringExtra("app");
                switch (app) {
                    case "money":
                        break;
                    case "a2a":
                        break;
                }
            }
        }

        // The watcher sees every text change, including those made by the keypad handlers' setText
        // calls.
        ed_currency.addTextChangedListener(new WithdrawAmountWatcher(UserWithdraw.this));

    }

    /**
     * Backspace: drops the last digit, e.g. "15000" becomes "1500", and recolors the text black,
     * then red if the shorter amount is still above maxLimit.
     */
    @Override
    public void onRightAuxButtonClicked () {
        if (!busy) {
            ed_currency.setTextColor(Color.BLACK);
            if (!amount.isEmpty()) {
                amount = amount.substring(0, amount.length() - 1);
                ed_currency.setText(amount);
                if (!(amount.length() < 1)) {
                    if (Long.parseLong(amount) > Long.parseLong(maxLimit)) {
                        ed_currency.setTextColor(Color.RED);
                    }
                }
            }
            // Once the last digit is removed, the field is set to empty text.
            if (amount.equals("null") || amount.isEmpty() || amount.length() < 0) {
                ed_currency.setText("");
            }
        }
    }

    @Override
    public void onLeftAuxButtonClicked () {

    }

    /**
     * Appends the digit and shows it; when amount is empty a 0 is ignored, so pressing 0 then 5
     * gives "5", not "05". Unlike backspace, this does not color the text red past maxLimit.
     */
    @Override
    public void onNumberClicked (int digit) {
        if (!busy) {
            if (!amount.isEmpty()) {
                amount = amount + digit;
                ed_currency.setText(amount + "");
            } else {
                if (!("" + digit).matches("^0+")){
                    amount = amount + digit;
                    ed_currency.setText(amount + "");
                }
            }
            Log.i("WDT : ", "" + amount);
        }
    }

    @Override
    public void onClick (View view) {

        switch (view.getId()) {

            // Resets amount, field text and color together so the three stay in step.
            case R.id.signin_otp_clear:
                amount = "";
                ed_currency.setText("");
                ed_currency.setTextColor(Color.BLACK);
                break;

            // Checks run in order: empty amount, above maxLimit, below 150000; only an amount from
            // 150000 to 25000000000 sends the request. E.g. "100000" shows the minimum notice,
            // while "200000" is sent.
            case R.id.btn_user_transfer:
                if (!amount.isEmpty()) {
                    if (Long.parseLong(amount) > Long.parseLong(maxLimit)) {
                        ToastHelper.show(getApplicationContext(), "Nominal Withdraw melebihi batas limit", Toast.LENGTH_LONG, Gravity.TOP);
                    } else {
                        if (Long.parseLong(amount) >= 150000) {
                            if (Long.parseLong(amount) > Long.parseLong(maxLimit)) {
                                ToastHelper.show(getApplicationContext(), "Nominal Withdraw melebihi limit", Toast.LENGTH_LONG, Gravity.TOP);
                            } else {
                                // Locks the keypad and button before the request so a second tap
                                // cannot send it again; the lock is lifted only by
                                // showNotification.
                                busy = true;
                                btn_user_transfer.setEnabled(false);
                                txt_connecting_to_server.setVisibility(View.VISIBLE);
                                ApiClient apiClient = new ApiClient();
                                // The callback is given this activity; the token is the one read
                                // in onCreate, possibly null.
                                apiClient.request(getApplicationContext(), token, new WithdrawCallback(UserWithdraw.this));
                            }
                        } else {
                            showNotification("Notifikasi", "Nominal Withdraw tidak dapat kurang dari " + minLabel);
                        }
                    }
                } else {
                    showNotification("Notifikasi", "Withdraw tidak dapat kurang dari " + minLabel + " !");
                }
                break;

        }

    }

    /**
     * Behaves exactly like showNotification, including unlocking the screen.
     */
    public final void showErrorAlert(String title, String msg) {
        showNotification(title, msg);
    }

    /**
     * Shows a red alert through AppUtils and resets the busy state, so calling it after a request
     * lets the user edit and submit again.
     */
    public final void showNotification (String title, String msg) {
        AppUtils.showAlert(ActivityContextHelper.from(UserWithdraw.this), title, msg, "", Color.RED);
        busy = false;
        btn_user_transfer.setEnabled(true);
        txt_connecting_to_server.setVisibility(View.GONE);
    }

}
