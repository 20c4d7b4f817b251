/*
 * Takes a deposit amount from an on-screen number keyboard, checks it against a fixed minimum and
 * maxAmount, then starts a server request whose result goes to a callback that holds this
 * activity. It uses the same layout and view ids as UserDeposit, but has its own amount watcher
 * and deposit callback and a different label for type 1. onCreate loads user_id and user_key from
 * the first `user` row and the token hash from the first `token` row. The keyboard callbacks build
 * the amount string that onClick checks, and busy plus the disabled button mark a pending request
 * until showNotification resets them.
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

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import util.AppUtils;

import alert.ActivityContextHelper;

import app.storage.AppDatabaseHelper;

import com.androidnetworking.AndroidNetworking;

import config.AppConfig;

import api.ApiClient;

import toast.ToastHelper;

import app.callback.MidtransAmountWatcher;
import app.callback.MidtransDepositCallback;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

import com.davidmiguel.numberkeyboard.NumberKeyboardListener;

public class UserDepositMidtrans extends AppCompatActivity implements NumberKeyboardListener, View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.txt_connecting_to_server)
    public TextView txt_connecting_to_server;

    @BindView(R.id.frame_deposit_type)
    public TextView frame_deposit_type;

    @BindView(R.id.btn_user_transfer)
    public FancyButton btn_user_transfer;

    @BindView(R.id.ed_currency)
    public CurrencyEditText ed_currency;

    /**
     * True from a successful transfer click until showNotification; backspace does nothing while
     * it is set.
     */
    public boolean busy = false;

    /**
     * Read from local storage in onCreate; each one stays null if its table is empty or its JSON
     * key is missing.
     */
    public String userId, userKey, token;

    public static final int defaultType = 0;

    /**
     * Digits entered so far, never starting with 0; empty means nothing entered yet.
     */
    public String amount = "";
    /**
     * maxAmount goes through Long.parseLong, so it must remain a plain digit string within long
     * range. The message text is display only, because the minimum checked is the literal 10000.
     */
    public String depositType = "0", minAmountMessage = "Rp10,000.- !", maxAmount = "25000000000";

    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_deposit);
        ButterKnife.bind(this, getWindow().getDecorView());

        // Only the first row's data column is read, and it is parsed as JSON.
        String query = "SELECT * FROM `user`";
        SQLiteDatabase database = new AppDatabaseHelper(UserDepositMidtrans.this).getReadableDatabase();
        Cursor mCursor = database.rawQuery(query, null);
        mCursor.moveToPosition(0);

        // The count check guards getString, because moveToPosition(0) does not land on a row when
        // the table is empty.
        if (mCursor.getCount() > 0) {
            String data = mCursor.getString(mCursor.getColumnIndex("data"));
            try {
                JSONObject obj = new JSONObject(data);
                userId = obj.getString("user_id");
                userKey = obj.getString("user_key");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }

        String tokenQuery = "SELECT * FROM `token`";
        SQLiteDatabase tokenDatabase  = new AppDatabaseHelper(UserDepositMidtrans.this).getReadableDatabase();
        Cursor tokenCursor = tokenDatabase.rawQuery(tokenQuery, null);
        tokenCursor.moveToPosition(0);

        // Takes the hash column from the first token row; with no row, token stays null.
        if (tokenCursor.getCount() > 0) {
            token = tokenCursor.getString(tokenCursor.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }

        NumberKeyboard numberKeyboard = findViewById(R.id.numberKeyboard);
        numberKeyboard.setListener(this);

        intent = getIntent();
        // Reads the app extra, but neither case does anything.
        if (intent.getExtras() != null && intent.getExtras().containsKey("app")) {
            String key = intent.getStringExtra("app");
            switch (key) {
                case "a2a":
                    break;
                case "money":
                    break;
            }
        }

        // This watcher is handed the activity and fires on each setText from the keyboard
        // callbacks.
        ed_currency.addTextChangedListener(new MidtransAmountWatcher(this));

        if (getIntent().hasExtra("deposit_type")) {
            depositType = getIntent().getStringExtra("deposit_type");

            String typeString;

            // An extra that is present but null makes requireNonNull throw; values other than 1, 2
            // and 3 fall to the default label.
            switch (Objects.requireNonNull(depositType)) {
                case "1":
                    typeString = "Bayar Simpanan Paket Sembako";
                    break;
                case "2":
                    typeString = "Simpanan Pokok";
                    break;
                case "3":
                    typeString = "Bayar Simpanan Pokok Emas";
                    break;
                default:
                    typeString = "Simpanan Produktif";
                    break;
            }

            frame_deposit_type.setText(typeString);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the clear and transfer ids do anything here.
        switch (v.getId()) {
            // Clearing empties both the amount and the field, and sets the colour back to black
            // after a red over-limit state.
            case R.id.signin_otp_clear:
                amount = "";
                ed_currency.setText("");
                ed_currency.setTextColor(Color.BLACK);
                break;
            case R.id.btn_user_transfer:
                if (!amount.isEmpty()) {
                    // Example: "5000" gives 5000, which is under 10000, so the alert opens and
                    // busy is not set.
                    if (Long.parseLong(amount) < 10000) {
                        showNotification("Notifikasi", "Nominal tidak dapat kurang dari " + minAmountMessage);
                        return;
                    }
                    Log.i("DEP P :", "" + Long.parseLong(amount));
                    // Example: "30000000000" is over the limit, so only a toast shows; the button
                    // was never disabled, so it needs no reset.
                    if (Long.parseLong(amount) > Long.parseLong(maxAmount)) {
                        ToastHelper.show(UserDepositMidtrans.this.getApplicationContext(), "Nominal melebihi limit", Toast.LENGTH_LONG, Gravity.TOP);
                        return;
                    }
                    // These steps block repeated requests until showNotification restores the idle
                    // state.
                    busy = true;
                    btn_user_transfer.setEnabled(false);
                    txt_connecting_to_server.setVisibility(View.VISIBLE);

                    ApiClient apiClient = new ApiClient();
                    // The callback receives this activity rather than the amount or type, so any
                    // such values come from its public fields.
                    apiClient.request(getApplicationContext(), token, new MidtransDepositCallback(UserDepositMidtrans.this));
                } else {
                    // Reached when no digit was entered; the message ends in two exclamation marks
                    // because minAmountMessage already has one.
                    showNotification("Notifikasi", "Nominal tidak dapat kurang dari " + minAmountMessage + " !");
                }
        }
    }

    /**
     * Shows a red alert, then clears busy, enables the button and hides the connecting text.
     */
    public final void showNotification(String title, String body) {
        AppUtils.showAlert(ActivityContextHelper.get(UserDepositMidtrans.this), title, body, "", Color.RED);
        busy = false;
        btn_user_transfer.setEnabled(true);
        txt_connecting_to_server.setVisibility(View.GONE);
    }

    @Override
    public void onNumberClicked(int digit) {
        // After the first digit, zeros are accepted as well; for example "2", 0, 0 gives "200".
        if (!amount.isEmpty()) {
            amount = amount + digit;
            ed_currency.setText(amount + "");
        } else {
            String digitText = "" + digit;
            // A 0 typed into an empty amount is ignored, which keeps leading zeros out of the
            // value.
            if (!digitText.matches("^0+")) {
                amount = amount + digit;
                ed_currency.setText(amount + "");
            }
        }

        Log.i("DEP : ", "" + amount);
    }

    @Override
    public void onRightAuxButtonClicked() {
        // Ignored while a request is pending.
        if (!busy) {
            ed_currency.setTextColor(Color.BLACK);
            if (!amount.isEmpty()) {
                // Drops the final character; for example "1005" becomes "100".
                amount = amount.substring(0, amount.length() - 1);
                ed_currency.setText(amount);
                // Parsing is skipped when nothing is left; a remaining value above maxAmount is
                // shown in red.
                if (amount.length() >= 1 && Long.parseLong(amount) > Long.parseLong(maxAmount)) {
                    ed_currency.setTextColor(Color.RED);
                }
            }
            // Blanks the field whenever the amount ends up empty.
            if (amount.equals("null") || amount.isEmpty() || amount.length() < 0) {
                ed_currency.setText("");
            }
        }
    }

    /**
     * No action is bound to the left auxiliary key.
     */
    @Override
    public void onLeftAuxButtonClicked() {

    }
}
