/*
 * Runs a screen that sends a gold-savings deposit to one receiver. onCreate reads the receiver and
 * some JSON options from the launching intent and shows the receiver. For category "6" it locks
 * the amount and remark fields, which are then filled only by picking a package in
 * showPackagePicker. onClick checks the amount and asks for confirmation before submitTransfer
 * runs. submitTransfer reads the token and user credentials from local SQLite and sends the
 * request through ApiClient; on success it opens UserMoneyTransferSuccess. The fields receiverId,
 * receiverName, amountText and categoryCode carry state between these steps, so onClick must set
 * amountText before submitTransfer reads it.
 */
package com.selvavan.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import api.ApiClient;

import app.session.AuthData;
import app.session.GoldTransferRequester;

import app.storage.AppDatabaseHelper;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.selvavan.MainActivity;
import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;

import config.AppConfig;

import dialog.ListDialog;

import json.JsonHelper;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.androidnetworking.AndroidNetworking;

import toast.ToastHelper;

import app.callback.EmasTransferClickListener;
import app.callback.TabunganEmasAmountWatcher;
import app.callback.TabunganEmasDismissListener;

import alert.ActivityContextHelper;

import util.AppUtils;

/**
 * Serves as the click handler for btn_user_transfer and signin_otp_clear, the only two ids onClick
 * acts on; any other view id falls through the switch with no effect.
 */
public class UserMoneyTransferTabunganEmasExe extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.uat_name)
    public TextView uat_name;
    @BindView(R.id.uat_one_character)
    public TextView uat_one_character;
    @BindView(R.id.tp_receiver)
    public TextView tp_receiver;
    @BindView(R.id.ed_currency)
    public CurrencyEditText ed_currency;
    @BindView(R.id.ed_remark)
    public EditText ed_remark;
    @BindView(R.id.btn_user_transfer)
    public FancyButton btn_user_transfer;
    @BindView(R.id.txt_connecting_to_server)
    public TextView txt_connecting_to_server;
    @BindView(R.id.transfer_category)
    public TextView transfer_category;

    @BindView(R.id.transfer_period)
    public TextView transfer_period;
    public KProgressHUD progressHud;
    /**
     * Text shown in the too-low notices; it matches the 10000 lower bound checked in onClick.
     */
    public String minimumAmountText = "Rp10,000.- !";
    public Intent intent;
    public String receiverId;
    public String receiverName;
    /**
     * Amount with commas stripped, as set in onClick and later sent by submitTransfer; the clear
     * button resets it to empty.
     */
    public String amountText = "";
    /**
     * Stays null unless the intent carries category "6"; submitTransfer appends "" to it, so a
     * null here is sent as the four-letter string "null".
     */
    public String categoryCode = null;

    @BindView(R.id.btn_pilih_paket_sembako)
    public TextView btn_pilih_paket_tabungan_emas;

    @BindView(R.id.signin_otp_clear)
    public ImageButton signin_otp_clear;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Networking must be initialized before any request; submitTransfer initializes it again
        // before sending.
        AndroidNetworking.initialize(this.getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_money_transfer);
        // Binding through the decor view fills every @BindView field before the code below touches
        // them.
        ButterKnife.bind(this, getWindow().getDecorView());

        intent = getIntent();

        // Without a "receiver" extra only a toast appears and the receiver views keep their layout
        // text; the HUD and amount watcher below are still set up.
        if (!intent.getExtras().containsKey("receiver")) {
            Toast.makeText(getApplicationContext(), "Oops something went wrong on device !!", Toast.LENGTH_LONG).show();
        } else {
            try {
                // Malformed JSON in any of these three extras raises JSONException, which jumps to
                // the catch and skips the rest of the setup, including the category handling.
                JSONObject object = new JSONObject(intent.getStringExtra("transfer_message"));
                JSONObject credit = new JSONObject(intent.getStringExtra("credit_message"));

                JSONObject opsi =  new JSONObject(intent.getStringExtra("opsi"));
                String title = credit.getString("title");
                String message = credit.getString("message");

                // The dialog is created but never shown
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setPositiveButton("Ya", new TabunganEmasDismissListener(this));
                builder.create();

                String app = intent.getStringExtra("app");

                receiverId = intent.getStringExtra("receiver");
                receiverName = intent.getStringExtra("name");
                String limit = intent.getStringExtra("fund_limit");

                // charAt(0) needs a non-empty name; its first character is shown as the
                // single-letter avatar.
                String first = "" + receiverName.charAt(0);
                uat_one_character.setText(first);
                uat_name.setText(receiverName);
                tp_receiver.setText(receiverId);

                if (intent.hasExtra("category")) {

                    String _category = intent.getStringExtra("category");

                    int transferCategory;

                    // Maps the category extra to an internal index: only "6" gives 0, and any
                    // other value gives -1. That sends the user to MainActivity and closes this
                    // screen.
                    switch (_category) {
                        case "6":
                            transferCategory = 0;
                            break;
                        default:
                            transferCategory = -1;
                            break;
                    }

                    switch (transferCategory) {
                        case 0:
                            categoryCode = "6";
                            // With both inputs disabled, a package choice in showPackagePicker is
                            // the only way the amount and remark get filled.
                            ed_currency.setFocusable(false);
                            ed_currency.setEnabled(false);

                            ed_remark.setHint("Silahkan Pilih Paket");
                            ed_remark.setFocusable(false);
                            ed_remark.setEnabled(false);

                            btn_pilih_paket_tabungan_emas.setVisibility(View.VISIBLE);

                            // Opens the picker at once; the button set up on the next line lets
                            // the user open it again through EmasTransferClickListener with the
                            // same options.
                            showPackagePicker(opsi);


                            btn_pilih_paket_tabungan_emas.setOnClickListener(new EmasTransferClickListener(this, opsi));

                            break;

                        default:
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                            break;
                    }
                }
            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }

        // The HUD is created after the intent handling and is configured only when submitTransfer
        // runs.
        progressHud = new KProgressHUD(this);
        new KProgressHUD(this);

        ed_currency.addTextChangedListener(new TabunganEmasAmountWatcher(this));
        // The clear button starts hidden; its click case in onClick empties both the field and
        // amountText.
        signin_otp_clear.setVisibility(View.GONE);

    }


    /**
     * Parses the "tabungan_emas_agent" JSON array from the options into parallel remark and amount
     * arrays and shows them in a ListDialog that cannot be cancelled. A JSONException from a
     * missing key or bad element shows a toast, and no dialog appears.
     */
    public void showPackagePicker(JSONObject opsi)
    {
        try {
            JSONArray array =  new JSONArray(opsi.getString("tabungan_emas_agent"));

            if (getIntent().hasExtra("deposit_tabungan_sembako")) {
                if (getIntent().getStringExtra("deposit_tabungan_sembako").equals("true")) {
                    array =  new JSONArray(opsi.getString("tabungan_emas_agent"));
                }
            }

            final String[] remarks ;
            final String[] amounts ;
            // Both arrays have one slot per package, so the index the dialog reports points
            // straight at the matching remark and amount.
            remarks = new String[array.length()];
            amounts = new String[array.length()];

            // Each package holds its remark at index 0 and its amount at index 1 of "values"
            for (int i = 0; i < array.length(); i++) {
                JsonHelper jsonHelper = new JsonHelper();
                JSONObject jsonObject = new JSONObject(jsonHelper.toJson(array.get(i)));
                remarks[i] = (new JSONArray(jsonObject.getString("values"))).get(0).toString();
                amounts[i] = (new JSONArray(jsonObject.getString("values"))).get(1).toString();
            }

            ListDialog.Builder dialog = new ListDialog.Builder();
            dialog.context = this;
            dialog.style = 2;
            dialog.title = "Pilih Simpanan Pokok Emas";
            DialogInterface.OnClickListener dialogButtonOnClickListener =
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Example: picking the second entry writes amounts[1] into the amount
                            // field and remarks[1] into the remark, which onClick and
                            // submitTransfer read later.
                            ed_currency.setText(amounts[id]);
                            ed_remark.setText(remarks[id]);

                            dialog.cancel();
                        }
                    };
            dialog.items = remarks;
            dialog.itemClickListener = dialogButtonOnClickListener;
            dialog.cancelable = false;
            ListDialog listDialog;
            // The themed constructor is used only when the builder carries a nonzero theme id.
            if (dialog.themeResId == 0) {
                listDialog = new ListDialog(dialog.context);
            } else {
                listDialog = new ListDialog(dialog.context, dialog.themeResId);
            }
            listDialog.setOnDismissListener(null);
            listDialog.builder = dialog;
            listDialog.show();
        } catch (JSONException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_user_transfer:
                // Strips thousands separators, e.g. "1,500,000" becomes "1500000". parseLong below
                // then needs only digits to remain.
                amountText = ed_currency.getText().toString().replace(",", "");
                if (!amountText.isEmpty()) {
                    // Valid range is 10,000 up to but not including 50,000,000,000. For example,
                    // 9,999 gets the too-low notice, 10,000 gets the confirmation, and
                    // 50,000,000,000 is rejected as over the limit.
                    if (Long.parseLong(amountText) >= Long.parseLong("50000000000")) {
                        ToastHelper.show(this.getApplicationContext(), "Nominal Uang melebihi batas Transfer", Toast.LENGTH_LONG, Gravity.TOP);
                    } else {
                        if (Long.parseLong(amountText) >= 10000) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(UserMoneyTransferTabunganEmasExe.this);
                            builder.setMessage("Klik 'OK' Untuk melanjutkan Proses Transfer Simpanan Pokok Emas");
                            builder.setCancelable(false);
                            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Pressing OK sends the transfer only when the "app" extra is
                                    // "a2a", "b2a" or "tabungan_emas". Any other value, or no
                                    // extra at all, closes the dialog and sends nothing.
                                    if (intent.getExtras().containsKey("app")) {
                                        String app = intent.getStringExtra("app");

                                        switch (app) {
                                            case "a2a":
                                            case "b2a":
                                            case "tabungan_emas":
                                                submitTransfer();
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            };
                            builder.setPositiveButton("OK", listener);
                            DialogInterface.OnClickListener backListener = new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            };

                            builder.setNegativeButton("KEMBALI", backListener);
                            // The negative button only dismisses the dialog, so the entered amount
                            // and remark stay as they were.
                            builder.create().show();
                        } else {

                            showNotification("Notifikasi", "Transfer Uang tidak dapat kurang dari " + minimumAmountText);
                        }
                    }
                }else {

                    showNotification("Notifikasi", "Transfer Uang tidak dapat kurang dari " + minimumAmountText + " !");
                }
                break;
            case R.id.signin_otp_clear:
                // Resets the cached amount as well as the field, so a later submit cannot reuse
                // the old value.
                amountText = "";
                ed_currency.setText("");
                ed_currency.setTextColor(Color.BLACK);
                break;
        }
    }

    /**
     * Shows a red alert, re-enables the transfer button and hides the connecting text. It
     * therefore doubles as the reset step after validation failures and request errors.
     */
    public final void showNotification(String title, String message) {
        Context context = ActivityContextHelper.getContext(this);
        AppUtils.showAlert(context, title, message, "", Color.RED);
        btn_user_transfer.setEnabled(true);
        txt_connecting_to_server.setVisibility(View.GONE);
    }

    public final void submitTransfer() {

        // The HUD is configured and shown before the credentials are read and the request starts.
        AppUtils.setupProgressHud(
                progressHud,
                1,
                "Transfer",
                false
        );
        progressHud.f = 2;
        progressHud.c(0.5f);
        progressHud.f();

        AuthData authData = new AuthData();
        // Handles the server reply. On error it shows the message. On success it needs the keys
        // history_fund, history_reference and history_time; if one is missing, a notification
        // replaces the move to the success screen.
        AuthData.AuthListener listener = new AuthData.AuthListener() {

            @Override
            public void onError(String s) {
                showNotification("Notifikasi", s);
                progressHud.a();
            }

            @Override
            public void onSuccess(String s) {

                Log.e("TABUNGAN_EMAS", "" + s);

                try {
                    JSONObject jsonObject = new JSONObject(s);

                    Intent intent = new Intent(getApplicationContext(), UserMoneyTransferSuccess.class);
                    intent.putExtra("user_id_receiver", receiverId);
                    intent.putExtra("name", receiverName);
                    intent.putExtra("amount", jsonObject.getString("history_fund"));
                    intent.putExtra("reference", jsonObject.getString("history_reference"));
                    intent.putExtra("time", jsonObject.getString("history_time"));
                    startActivity(intent);
                    // Finishing here means Back from the success screen does not return to this
                    // form.
                    finish();
                }catch (JSONException e) {
                    e.printStackTrace();
                    showNotification("Notifikasi", e.getMessage());
                    progressHud.a();
                }


            }
        };
        Context context = this.getApplicationContext();
        AndroidNetworking.initialize(context, AppConfig.get());
        // Fixed request values: the amount comes from amountText set in onClick, the description
        // from the remark field, and time is always the literal string "null".
        String receiver = receiverId;
        String amount = amountText;
        String description = this.ed_remark.getText().toString();
        String time = "null";
        String category = categoryCode + "";

        AppDatabaseHelper helper = new AppDatabaseHelper(context);
        // The first row of the `token` table supplies the API token from its "hash" column. If the
        // table is empty, apiToken is not assigned here.
        SQLiteDatabase SQLITEDATABASE_W = helper.getReadableDatabase();

        /* Read data */
        Cursor SQLITEDATABASE_QT = SQLITEDATABASE_W.rawQuery("SELECT * FROM `token`", null);
        // On an empty cursor this move fails, but the getCount check keeps getString from being
        // reached.
        SQLITEDATABASE_QT.moveToPosition(0);
        if(SQLITEDATABASE_QT.getCount() > 0){
            authData.apiToken = SQLITEDATABASE_QT.getString(SQLITEDATABASE_QT.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        }else {
            Log.d("SQLite @ Select QT ", "Failed");
        }
        SQLITEDATABASE_QT.close();
        helper.close();
        Cursor SQLITEDATABASE_QUI = AppUtils.query(context, "SELECT * FROM `user`", null, 0);
        if(SQLITEDATABASE_QUI.getCount() > 0){
            // The user row's "data" column holds JSON with user_id and user_key. A parse failure
            // is only logged, and the request is still sent with whatever fields were already set.
            String data_user = SQLITEDATABASE_QUI.getString(SQLITEDATABASE_QUI.getColumnIndex("data"));
            try {
                JSONObject jObj = new JSONObject(data_user);
                authData.userId = jObj.getString("user_id");
                authData.userKey = jObj.getString("user_key");
            }  catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        }else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        SQLITEDATABASE_QUI.close();

        // The token is passed directly and also inside authData, along with the receiver, amount,
        // remark, category, time and the listener above.
        ApiClient fetch = new ApiClient();
        fetch.request(this.getApplicationContext(),
                authData.apiToken,
                new GoldTransferRequester(
                        authData,
                        context, receiver, amount, description, category, time, listener
                ));
    }
}
