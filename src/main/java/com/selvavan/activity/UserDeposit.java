/*
 * Collects a deposit amount from an on-screen number keyboard, checks it against a minimum and a
 * maximum, and starts a server request for the deposit. onCreate reads user_id and user_key from
 * the first row of the `user` table and the token hash from the first row of the `token` table,
 * binds the views, and labels the screen from the deposit_type extra. The digit and backspace
 * callbacks edit the amount string and copy it into ed_currency, and the transfer click checks
 * that string before handing the token and a DepositCallback wrapping this activity to ApiClient.
 * The busy flag and the disabled button mark a request in flight until showNotification clears
 * both.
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

import app.callback.DepositAmountWatcher;
import app.callback.DepositCallback;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

import com.davidmiguel.numberkeyboard.NumberKeyboardListener;

public class UserDeposit extends AppCompatActivity implements NumberKeyboardListener, View.OnClickListener {

    /**
     * ButterKnife assigns these four views in onCreate, so they cannot be private and are null
     * before that bind call.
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
     * Set by the transfer click and cleared only by showNotification; while it is true, backspace
     * is ignored, but digit presses are not checked against it.
     */
    public boolean busy = false;

    public String userId;
    public String userKey;
    public String token;

    public Intent intent;

    /**
     * Upper limit kept as a decimal string and parsed with Long.parseLong at each check;
     * 25000000000 fits in a long.
     */
    public String maxAmount = "25000000000";

    public static final int defaultType = 0;

    /**
     * Only shown in the alert text; the real minimum is the literal 10000 in onClick, so the two
     * must change together.
     */
    public String minAmountMessage = "Rp10,000.- !";
    /**
     * Digits typed so far, with no leading zero; empty means no amount yet. onClick validates this
     * string, not the text of ed_currency.
     */
    public String amount = "";
    /**
     * Stays "0" unless the Intent carries a deposit_type extra.
     */
    public String depositType = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_deposit);
        ButterKnife.bind(this, getWindow().getDecorView());

        // Only the first row is used; its data column holds JSON with user_id and user_key.
        String query = "SELECT * FROM `user`";
        SQLiteDatabase database = new AppDatabaseHelper(UserDeposit.this).getReadableDatabase();
        Cursor mCursor = database.rawQuery(query, null);
        mCursor.moveToPosition(0);

        // moveToPosition(0) fails on an empty table, so the count check must pass before any
        // getString call.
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
        // Both are closed here, before a second helper instance opens the token table.
        mCursor.close();
        database.close();

        String tokenQuery = "SELECT * FROM `token`";
        SQLiteDatabase tokenDatabase  = new AppDatabaseHelper(UserDeposit.this).getReadableDatabase();
        Cursor tokenCursor = tokenDatabase.rawQuery(tokenQuery, null);
        tokenCursor.moveToPosition(0);

        // When the table is empty, token stays null and is still what onClick passes to ApiClient.
        if (tokenCursor.getCount() > 0) {
            token = tokenCursor.getString(tokenCursor.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }
        tokenCursor.close();
        tokenDatabase.close();

        NumberKeyboard numberKeyboard = findViewById(R.id.numberKeyboard);
        numberKeyboard.setListener(this);

        intent = getIntent();
        // The app extra is read, but neither case changes any state.
        if (intent.getExtras() != null && intent.getExtras().containsKey("app")) {
            String key = intent.getStringExtra("app");
            switch (key) {
                case "a2a":
                    break;
                case "money":
                    break;
            }
        }

        // The watcher gets this activity and sees every setText made by the keyboard callbacks
        // below.
        ed_currency.addTextChangedListener(new DepositAmountWatcher(this));

        if (getIntent().hasExtra("deposit_type")) {
            depositType = getIntent().getStringExtra("deposit_type");

            String typeString;

            // requireNonNull throws if the extra is present but getStringExtra returns null. Any
            // value other than 1, 2 or 3, for example "7", gets the default label.
            switch (Objects.requireNonNull(depositType)) {
                case "1":
                    typeString = "Simpanan Paket Sembako";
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
        // Only the clear and transfer ids are handled; any other click falls through the switch
        // and does nothing.
        switch (v.getId()) {
            case R.id.signin_otp_clear:
                // Resets the amount and also undoes the red over-limit colour that backspace can
                // set.
                amount = "";
                ed_currency.setText("");
                ed_currency.setTextColor(Color.BLACK);
                break;
            case R.id.btn_user_transfer:
                if (!amount.isEmpty()) {
                    // Example: amount "9500" parses to 9500, which is below 10000, so the alert
                    // shows and no request starts.
                    if (Long.parseLong(amount) < 10000) {
                        showNotification("Notifikasi", "Nominal tidak dapat kurang dari " + minAmountMessage);
                        return;
                    }
                    // Example: "25000000001" is above maxAmount, so only a toast appears, and the
                    // button stays enabled because nothing has disabled it yet.
                    if (Long.parseLong(amount) > Long.parseLong(maxAmount)) {
                        ToastHelper.show(UserDeposit.this.getApplicationContext(), "Nominal melebihi limit", Toast.LENGTH_LONG, Gravity.TOP);
                        return;
                    }
                    // Set before the request so a second click cannot start another; only
                    // showNotification turns the button back on.
                    busy = true;
                    btn_user_transfer.setEnabled(false);
                    txt_connecting_to_server.setVisibility(View.VISIBLE);

                    ApiClient apiClient = new ApiClient();
                    // Neither the amount nor the deposit type is passed here; DepositCallback
                    // receives this activity instead.
                    apiClient.request(getApplicationContext(), token, new DepositCallback(UserDeposit.this));
                } else {
                    // An empty amount gets the same message, with a second " !" added after the
                    // one already in minAmountMessage.
                    showNotification("Notifikasi", "Nominal tidak dapat kurang dari " + minAmountMessage + " !");
                }
        }
    }

    /**
     * Shows a red alert and undoes the in-flight state set in onClick: busy goes false, the button
     * is enabled and the connecting text is hidden.
     */
    public final void showNotification(String title, String body) {
        AppUtils.showAlert(ActivityContextHelper.get(UserDeposit.this), title, body, "", Color.RED);
        busy = false;
        btn_user_transfer.setEnabled(true);
        txt_connecting_to_server.setVisibility(View.GONE);
    }

    @Override
    public void onNumberClicked(int digit) {
        // Once an amount exists, every digit is appended, including 0; for example "1" followed by
        // 0 gives "10".
        if (!amount.isEmpty()) {
            amount = amount + digit;
            ed_currency.setText(amount + "");
        } else {
            String digitText = "" + digit;
            // With an empty amount a 0 is dropped, so the amount never starts with zero; pressing
            // 0 and then 5 gives "5".
            if (!digitText.matches("^0+")) {
                amount = amount + digit;
                ed_currency.setText(amount + "");
            }
        }

        Log.i("DEP : ", "" + amount);
    }

    @Override
    public void onRightAuxButtonClicked() {
        if (!busy) {
            ed_currency.setTextColor(Color.BLACK);
            if (!amount.isEmpty()) {
                // Removes the last digit; for example "12345" becomes "1234".
                amount = amount.substring(0, amount.length() - 1);
                ed_currency.setText(amount);
                // The length check avoids parsing an empty string; if the remaining value is still
                // above maxAmount, the text turns red.
                if (amount.length() >= 1 && Long.parseLong(amount) > Long.parseLong(maxAmount)) {
                    ed_currency.setTextColor(Color.RED);
                }
            }
            // Clears the field whenever the amount ends up empty, including when it was already
            // empty.
            if (amount.equals("null") || amount.isEmpty() || amount.length() < 0) {
                ed_currency.setText("");
            }
        }
    }

    /**
     * The left auxiliary key has no action.
     */
    @Override
    public void onLeftAuxButtonClicked() {

    }
}
