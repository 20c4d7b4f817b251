/*
 * Screen for sending a productive-savings transfer to one receiver. onCreate reads the receiver,
 * name, limit and JSON option extras from the launching Intent and fills the header views. It then
 * sets up the form according to the "category" extra, which may lock fields, show the credit
 * dialog or open a package picker. The transfer button's click handler checks the typed amount
 * against a fixed ceiling, a 10,000 minimum and fundLimit. sendTransfer then reads the API token
 * and user ids from local SQLite and hands the request to ApiClient, sending the category and
 * period fields set in onCreate and the amount set by onClick just before.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.session.ScheduledTransferRequester;
import app.session.ScheduledTransferState;

import app.callback.SimpananProduktifAmountWatcher;
import app.callback.SimpananProduktifDismissListener;
import app.callback.SimpananProduktifResultCallback;
import app.callback.SimpananProduktifRetryListener;

import api.ApiClient;

import app.storage.AppDatabaseHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;
import com.androidnetworking.AndroidNetworking;

import config.AppConfig;

import dialog.ListDialog;

import util.AppUtils;

import alert.ActivityContextHelper;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import json.JsonHelper;

import toast.ToastHelper;

public class UserMoneyTransferSimpananProduktif extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.btn_pilih_paket_sembako)
    public TextView btn_pilih_paket_sembako;
    @BindView(R.id.btn_user_transfer)
    public FancyButton btn_user_transfer;
    @BindView(R.id.txt_connecting_to_server)
    public TextView txt_connecting_to_server;

    public Intent intent;
    public KProgressHUD progressHud;

    public String receiver = null;
    public String name = null;
    /**
     * receiver and name come only from extras. fundLimit stays "0" unless a fund_limit extra is
     * given, and with "0" every amount that passes the minimum fails the limit check in onClick.
     */
    public String fundLimit = "0";

    /**
     * Only the text appended to minimum-amount errors; the minimum actually enforced is the 10000L
     * literal in onClick, so changing one needs the other.
     */
    public String minimumAmountMessage = "Rp10,000.- !";
    /**
     * Holds the comma-stripped digits written by onClick and read by sendTransfer.
     */
    public String amount = "";
    /**
     * Filled from credit_message. Shown by categories "1" and "7" in onCreate, and reused by the
     * empty-remark dialog for category "3" in onClick.
     */
    public String dialogTitle = null, dialogMessage = null;
    public static final int DEFAULT_RESULT = 0;

    /**
     * Only categories "1", "4" and "5" set category; the others leave it null, which sendTransfer
     * sends as the text "null". period stays null unless the period extra exists.
     */
    public String category = null,
            period = null;

    @BindView(R.id.transfer_period)
    public TextView transfer_period;
    @BindView(R.id.transfer_category)
    public TextView transfer_category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_money_transfer);

        // Must follow setContentView so the decor view already holds the layout's views; every
        // @BindView field is null before this.
        ButterKnife.bind(this, getWindow().getDecorView());

        intent = getIntent();

        // Every other extra is read only inside this branch. Without "receiver", all fields but
        // fundLimit ("0") stay null and only a toast is shown.
        if (intent.getExtras().containsKey("receiver")) {
            try {
                // All three extras must be valid JSON text. A malformed one throws JSONException,
                // which skips the rest of the setup (receiver and name included) and only shows
                // the error as a toast.
                JSONObject mTransferMessage = new JSONObject(intent.getStringExtra("transfer_message")),
                        mCreditMessage = new JSONObject(intent.getStringExtra("credit_message")),
                        mOpsi = new JSONObject(intent.getStringExtra("opsi"));
                AlertDialog alertDialog;

                dialogTitle = mCreditMessage.getString("title");
                dialogMessage = mCreditMessage.getString("message");

                // setCancelable(false) means back presses and outside taps do not close this
                // dialog, so only its "Ya" button does.
                AlertDialog.Builder builder = new AlertDialog.Builder(UserMoneyTransferSimpananProduktif.this);
                builder.setCancelable(false);
                builder.setPositiveButton("Ya", new SimpananProduktifDismissListener(this));

                alertDialog = builder.create();

                intent.getStringExtra("app");

                receiver = intent.getStringExtra("receiver");

                name = intent.getStringExtra("name");

                fundLimit = intent.getExtras().getString("fund_limit", fundLimit);

                // charAt(0) needs a name of at least one character; that first character alone
                // goes into uat_one_character.
                String one_character = name.charAt(0) + "";
                uat_one_character.setText(one_character);
                uat_name.setText(name);
                tp_receiver.setText(receiver);

                if (intent.hasExtra("period")) {
                    period = intent.getStringExtra("period");
                }

                if (intent.hasExtra("category")) {
                    // Switching on a null String throws NullPointerException, so the hasExtra
                    // guard is needed. Values other than the listed cases leave the form as laid
                    // out.
                    switch (intent.getStringExtra("category")) {
                        // The remark is fixed text and locked, and category stays null.
                        case "0":
                            ed_remark.setText("Simpanan Produktif");
                            ed_remark.setFocusable(false);
                            ed_remark.setEnabled(false);
                            break;
                        // Shows the category label, and the period label only when a period extra
                        // exists, then shows the credit dialog.
                        case "1":
                            ed_remark.setHint("Isi Berita");
                            category = "1";
                            transfer_category.setText("Bayar Pinjaman Multiguna");
                            transfer_category.setVisibility(View.VISIBLE);

                            if (intent.hasExtra("period")) {
                                transfer_period.setText("Periode " + intent.getStringExtra("period"));
                                transfer_period.setVisibility(View.VISIBLE);
                            }
                            alertDialog.setTitle(dialogTitle);
                            alertDialog.setMessage(dialogMessage);
                            alertDialog.show();
                            break;
                        // Both inputs are locked, so amount and remark can only come from a
                        // package chosen in the picker, which opens at once. The same mOpsi is
                        // handed to the listener on btn_pilih_paket_sembako.
                        case "4":
                            category = "4";
                            ed_currency.setFocusable(false);
                            ed_currency.setEnabled(false);
                            ed_remark.setHint("Silahkan Pilih Simpanan");
                            ed_remark.setFocusable(false);
                            ed_remark.setEnabled(false);
                            btn_pilih_paket_sembako.setVisibility(View.VISIBLE);

                            showSavingsPicker(mOpsi);

                            btn_pilih_paket_sembako.setOnClickListener(new SimpananProduktifRetryListener(this, mOpsi));
                            break;
                        case "5":
                            category = "5";
                            ed_remark.setText("Tarik Tunai Via Mitra KKMI Store");
                            ed_remark.setFocusable(false);
                            ed_remark.setEnabled(false);
                            break;
                        // Same as "1" but with no labels, and category stays null.
                        case "7":
                            ed_remark.setHint("Isi Berita");
                            alertDialog.setTitle(dialogTitle);
                            alertDialog.setMessage(dialogMessage);
                            alertDialog.show();
                            break;
                    }
                }
            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Oops something went wrong on device !", Toast.LENGTH_LONG).show();
        }

        // Must exist before sendTransfer configures it.
        progressHud = new KProgressHUD(this);
        new KProgressHUD(this);

        // Added last. Picker selections set ed_currency after onCreate returns, so those changes
        // do pass through this watcher.
        ed_currency.addTextChangedListener(new SimpananProduktifAmountWatcher(this));
    }

    /**
     * Builds a non-cancelable list of savings packages from opsi. Picking one copies the package
     * amount into ed_currency and its name into ed_remark.
     */
    public void showSavingsPicker(JSONObject opsi) {
        try {
            // Starts with the member list and swaps to the agent list only when
            // deposit_tabungan_sembako is exactly "true". The member key must exist either way,
            // since it is parsed first.
            JSONArray tabungan_sembako = new JSONArray(opsi.getString("tabungan_sembako_anggota"));
            if (getIntent().hasExtra("deposit_tabungan_sembako") && getIntent().getStringExtra("deposit_tabungan_sembako").equals("true")) {
                tabungan_sembako = new JSONArray(opsi.getString("tabungan_sembako_agent"));
            }

            final String[] nama_paket = new String[tabungan_sembako.length()],
                    nominal_paket = new String[tabungan_sembako.length()];

            // Each row is re-serialized through JsonHelper, and its "values" string is parsed as
            // an array with the name at index 0 and the amount at index 1. For example, values
            // ["A","50000"] gives item "A" and amount "50000". The two arrays stay index-aligned,
            // so which selects matching entries.
            for (int i = 0; i < tabungan_sembako.length(); i++) {
                JSONObject row = new JSONObject(new JsonHelper().toJson(tabungan_sembako.get(i)));
                nama_paket[i] = new JSONArray(row.getString("values")).get(0).toString();
                nominal_paket[i] = new JSONArray(row.getString("values")).get(1).toString();
            }

            ListDialog.Builder builder = new ListDialog.Builder();
            builder.context = this;
            builder.style = 2;
            builder.title = "Pilih Simpanan Paket Sembako";
            builder.items = nama_paket;
            builder.itemClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ed_currency.setText(nominal_paket[which]);
                    ed_remark.setText(nama_paket[which]);
                    dialog.cancel();
                }
            };
            builder.cancelable = false;

            ListDialog listDialog;
            // A zero themeResId uses the plain constructor; any other value uses the themed one.
            if (builder.themeResId == 0) {
                listDialog = new ListDialog(builder.context);
            } else {
                listDialog = new ListDialog(builder.context, builder.themeResId);
            }
            listDialog.setOnDismissListener(null);
            listDialog.builder = builder;

            listDialog.show();
        } catch (JSONException e) {
            // No dialog appears on a JSON error. In category "4" the locked inputs then stay
            // empty.
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        final String[] error_message = {""};

        switch (v.getId()) {
            case R.id.btn_user_transfer:
                // Commas are stripped, so "1,250,000" becomes "1250000". The remaining text must
                // be a plain integer, or Long.parseLong throws NumberFormatException.
                amount = ed_currency.getText().toString().replace(",", "");
                if (!amount.isEmpty()) {
                    // Checks run in order: the 25,000,000,000 ceiling, the 10,000 minimum, then
                    // fundLimit. With fundLimit "500000", 750000 passes the first two checks and
                    // fails the third, while 5000 fails the minimum before fundLimit is read.
                    // fundLimit must also parse as a long.
                    if (Long.parseLong(amount) >= Long.parseLong("25000000000")) {
                        error_message[0] = "Nominal Uang melebihi batas Transfer";
                        ToastHelper.show(getApplicationContext(), error_message[0], Toast.LENGTH_LONG, Gravity.TOP);
                    } else if (Long.parseLong(amount) < 10000L) {
                        error_message[0] = "Transfer Uang tidak dapat kurang dari " + minimumAmountMessage;
                        showNotification("Notifikasi", error_message[0]);
                    } else if (Long.parseLong(amount) > Long.parseLong(fundLimit)) {
                        error_message[0] = "Nominal Uang melebihi limit Transfer";
                        ToastHelper.show(getApplicationContext(), error_message[0], Toast.LENGTH_LONG, Gravity.TOP);
                    } else {
                        // Compares the Intent extra, because the category field is only ever set
                        // to "1", "4" or "5". For category "3" an empty remark shows the credit
                        // dialog instead of sending.
                        if ("3".equals(getIntent().getStringExtra("category")) && ed_remark.getText().toString().isEmpty()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(UserMoneyTransferSimpananProduktif.this)
                                    .setTitle(dialogTitle)
                                    .setMessage(dialogMessage)
                                    .setCancelable(false)
                                    .setPositiveButton("KEMBALI", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });

                            builder.create().show();
                        } else {
                            // The only path that starts a transfer.
                            sendTransfer();
                        }
                    }
                } else {
                    error_message[0] = "Transfer Uang tidak dapat kurang dari " + minimumAmountMessage + " !";
                    showNotification("Notifikasi", error_message[0]);
                }
                break;
            // Resets both the stored amount and the visible text, and restores black text colour.
            case R.id.signin_otp_clear:
                amount = "";
                ed_currency.setText("");
                ed_currency.setTextColor(Color.BLACK);
                break;
            default:
                break;
        }
    }

    /**
     * Used for validation errors. Besides the red alert, it hides the connecting label and
     * re-enables the transfer button so the user can try again.
     */
    public final void showNotification(String title, String message) {
        AppUtils.showAlert(ActivityContextHelper.getContext(UserMoneyTransferSimpananProduktif.this), title, message, "", Color.RED);
        txt_connecting_to_server.setVisibility(View.GONE);
        btn_user_transfer.setEnabled(true);
    }

    /**
     * Shows the progress HUD, copies the form into locals and loads the token and user ids from
     * SQLite into a ScheduledTransferState, then starts the request. The outcome is handled by
     * SimpananProduktifResultCallback bound to this activity, not here.
     */
    public final void sendTransfer() {
        // showLoading
        AppUtils.setupProgressHud(progressHud, 1, "Memproses", false);
        progressHud.f = 2;
        progressHud.c(.50f);
        progressHud.f();

        ScheduledTransferState state = new ScheduledTransferState();
        Context context = getApplicationContext();
        // this.category + "" and this.period + "" turn null into the text "null", so category "0"
        // sends category "null".
        String receiver = this.receiver,
                transfer = amount,
                remark = ed_remark.getText().toString(),
                category = this.category + "",
                period = this.period + "";
        SimpananProduktifResultCallback resultCallback = new SimpananProduktifResultCallback(this);

        AndroidNetworking.initialize(context, AppConfig.get());

        // Only the first row of `token` is read, and its hash column becomes state.apiToken. With
        // no rows, apiToken keeps whatever ScheduledTransferState starts with.
        SQLiteDatabase db = new AppDatabaseHelper(context).getReadableDatabase();
        String SQLITE_QT_SELECT = "SELECT * FROM `token`";
        Cursor SQLITE_QT_C = db.rawQuery(SQLITE_QT_SELECT, null);

        // On an empty cursor, moveToPosition returns false and the count check skips the read.
        SQLITE_QT_C.moveToPosition(0);
        if(SQLITE_QT_C.getCount() > 0){
            state.apiToken = SQLITE_QT_C.getString(SQLITE_QT_C.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }
        // This cursor and database are closed before the user query, which goes through
        // AppUtils.query instead.
        SQLITE_QT_C.close();
        db.close();

        String SQLITE_QUI = "SELECT * FROM `user`";
        Cursor SQLITE_QUI_C = AppUtils.query(context, SQLITE_QUI, null, 0);

        if(SQLITE_QUI_C.getCount() > 0){
            // The user row's data column holds JSON with user_id and user_key. A JSON error leaves
            // both unset, but the request below still goes out.
            String SQLITE_QUI_S = SQLITE_QUI_C.getString(SQLITE_QUI_C.getColumnIndex("data"));
            try {
                JSONObject JSON = new JSONObject(SQLITE_QUI_S);
                state.userId = JSON.getString("user_id");
                state.userKey = JSON.getString("user_key");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        SQLITE_QUI_C.close();

        ApiClient apiClient = new ApiClient();
        // The token is passed to request and also travels inside state; ScheduledTransferRequester
        // carries the copied form values and the callback.
        apiClient.request(context, state.apiToken, new ScheduledTransferRequester(state, context, receiver, transfer, remark, category, period, resultCallback));
    }
}
