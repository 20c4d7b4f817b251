/*
 * Sends a transfer to a receiver passed in by the launching intent. onCreate reads the receiver,
 * the fund limit and three JSON extras. For category "4" it locks the amount and remark fields and
 * opens a package list, and picking a package fills both fields. A click on the transfer button
 * strips commas from the amount, checks it against fixed bounds and fundLimit, then asks for
 * confirmation. On OK, proceedByAppExtra calls executeTransfer for some "app" values; that method
 * reads the stored token and user identity from SQLite and sends the request through ApiClient. A
 * successful reply opens UserMoneyTransferSuccess, and showNotification is the shared failure path
 * that puts the form back in a ready state.
 */
package com.selvavan.activity;

import android.app.Dialog;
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

import app.callback.CurrencyLimitWatcher;
import app.callback.SembakoConfirmClickListener;
import app.callback.SembakoDismissListener;
import app.session.TransferData;
import app.session.TransferResponseHandler;
import app.storage.AppDatabaseHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.MainActivity;
import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;
import com.androidnetworking.AndroidNetworking;
import config.AppConfig;
import alert.ActivityContextHelper;
import json.JsonHelper;
import dialog.ListDialog;
import toast.ToastHelper;

import api.ApiClient;

import util.AppUtils;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserMoneyTransferTabunganSembakoExe extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.btn_pilih_paket_sembako)
    public TextView btn_pilih_paket_tabungan_sembako;
    @BindView(R.id.signin_otp_clear)
    public ImageButton signin_otp_clear;
    /**
     * Amount with commas removed, set from ed_currency on each transfer click; executeTransfer
     * sends this value, not the field's current text, and the clear button resets it to empty.
     */
    public String amountText = "";
    /**
     * Created at the end of onCreate; executeTransfer sets it up and calls f() on it, and each
     * failure path in the transfer callback releases it with a().
     */
    public KProgressHUD progressHud;
    public Intent receivedIntent;
    /**
     * Taken from the "receiver" extra; sent as the receiver id and passed on to the success
     * screen.
     */
    public String receiverId;
    /**
     * Used only in the minimum-amount messages; the numeric check in onClick compares against
     * 10000 on its own, so changing this text does not change the rule.
     */
    public String receiverName,
            minimumTransferText = "Rp10,000.- !",
            dialogTitle = null,
            dialogMessage = null,
            category = null;
    /**
     * Per-transfer ceiling from the "fund_limit" extra. If that extra is absent it stays "0", so
     * every amount of at least 10000 is over the limit: for example 50000 > 0 gives the limit
     * toast.
     */
    public String fundLimit = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getApplicationContext();
        // The networking library is set up before any request; executeTransfer sets it up again
        // just before it sends.
        AndroidNetworking.initialize(context, AppConfig.get());

        setContentView(R.layout.user_money_transfer);

        // Fills the @BindView fields from the decor view; this must run after setContentView, or
        // the views are not there to find.
        ButterKnife.bind(UserMoneyTransferTabunganSembakoExe.this, getWindow().getDecorView());

        receivedIntent = getIntent();

        // The three JSON extras are parsed only when a "receiver" extra exists. Without it the
        // user gets a toast, and the screen stays with empty fields and fundLimit left at "0".
        if (receivedIntent.getExtras().containsKey("receiver")) {
            // A missing key or malformed text in these JSON extras throws JSONException, which
            // skips everything after it in this block and shows the exception text as a toast.
            try {
                // get the message
                JSONObject transferMessage = new JSONObject(receivedIntent.getStringExtra("transfer_message"));
                JSONObject creditMessage = new JSONObject(receivedIntent.getStringExtra("credit_message"));
                JSONObject options = new JSONObject(receivedIntent.getStringExtra("opsi"));
                // proceed the message
                dialogTitle = creditMessage.getString("title");
                dialogMessage = creditMessage.getString("message");
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setPositiveButton("Ya", new SembakoDismissListener(this));
                // the dialog is created but not shown
                builder.create();
                // get the extra
                String app = receivedIntent.getStringExtra("app");
                receiverId = receivedIntent.getStringExtra("receiver");
                receiverName = receivedIntent.getStringExtra("name");
                // The two-argument getString keeps the current "0" when "fund_limit" is absent.
                fundLimit = receivedIntent.getExtras().getString("fund_limit", fundLimit);
                // display it
                char c = receiverName.charAt(0);
                String initial = c + "";
                uat_one_character.setText(initial);
                uat_name.setText(receiverName);
                tp_receiver.setText(receiverId);
                // get the param
                if (receivedIntent.hasExtra("category")) {
                    // init
                    String categoryKey = receivedIntent.getStringExtra("category");
                    int switchKey = 0;
                    // "4" maps to case 0 and every other value maps to -1, which is the default
                    // branch; for example "2" goes to -1, opens MainActivity and closes this
                    // screen.
                    switch (!categoryKey.equals("4") ? -1 : switchKey) {
                        case 0:
                            // proceed
                            category = "4";
                            ed_remark.setKeyListener(null);
                            ed_remark.setHorizontallyScrolling(true);
                            ed_currency.setFocusable(false);
                            ed_currency.setEnabled(false);
                            ed_remark.setHint("Silahkan Pilih Paket");
                            btn_pilih_paket_tabungan_sembako.setVisibility(View.VISIBLE);
                            showPackageDialog(options);
                            // The button gets a listener that holds the same options object the
                            // dialog was built from.
                            btn_pilih_paket_tabungan_sembako.setOnClickListener(new SembakoConfirmClickListener(UserMoneyTransferTabunganSembakoExe.this, options));
                            break;
                        default:
                            // invalid
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                            break;
                    }
                }

            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Oops something went wrong on device !!", Toast.LENGTH_LONG).show();
        }

        // Created after the intent block, so the HUD exists even when parsing the extras failed.
        progressHud = new KProgressHUD(this);

        new KProgressHUD(this);
        // Attached after setup, so text that later package selections place in ed_currency passes
        // through this watcher.
        ed_currency.addTextChangedListener(new CurrencyLimitWatcher(UserMoneyTransferTabunganSembakoExe.this));
        signin_otp_clear.setVisibility(View.GONE);
    }

    /**
     * Only "tabungan_sembako", "a2a" and "b2a" start the transfer. Any other value, or a missing
     * "app" extra, does nothing, so no request is sent after OK.
     */
    public static void proceedByAppExtra(UserMoneyTransferTabunganSembakoExe activity) {
        if (activity.receivedIntent.getExtras().containsKey("app")) {
            switch (activity.receivedIntent.getStringExtra("app")) {
                case "tabungan_sembako":
                case "a2a":
                case "b2a":
                    activity.executeTransfer();
                    break;
            }
        }
    }

    /**
     * Builds TransferData from local storage and the screen, then sends it; the outcome comes back
     * through the callback defined below.
     */
    public final void executeTransfer() {
        // The HUD is set up before storage is read, so it covers the whole lookup and request.
        AppUtils.setupProgressHud(progressHud, 1, "Transfer", false);
        progressHud.f = 2;
        progressHud.c(0.5f);
        progressHud.f();
        TransferData transferObj = new TransferData();
        Context context = getApplicationContext();
        // Values are captured now: the amount is the one validated on the last click, type is
        // "null" when no category was set, and period is always the literal "null".
        String userIDReceiver = receiverId,
                amountTransfer = amountText,
                remark = ed_remark.getText().toString(),
                type = category + "",
                period = "null";
        // onError shows the server message through showNotification and releases the HUD;
        // onSuccess turns the reply into the success screen.
        TransferData.TransferListener callback = new TransferData.TransferListener() {
            @Override
            public void onError(String message) {
                // show failure
                showNotification("Notifikasi", message);
                // release
                progressHud.a();
            }

            @Override
            public void onSuccess(String result) {
                // log
                Log.e("TABUNGAN_SEMBAKO", "" + result);
                // parse json
                try {
                    // The reply must carry history_fund, history_reference and history_time; a
                    // missing key falls into the catch, which reports the error and releases the
                    // HUD but keeps this screen open.
                    JSONObject response = new JSONObject(result);
                    // build intent
                    Intent intent = new Intent(getApplicationContext(), UserMoneyTransferSuccess.class);
                    intent.putExtra("user_id_receiver", receiverId);
                    intent.putExtra("name", receiverName);
                    intent.putExtra("amount", response.getString("history_fund"));
                    intent.putExtra("reference", response.getString("history_reference"));
                    intent.putExtra("time", response.getString("history_time"));
                    // invoke transfer success intent
                    startActivity(intent);
                    // dismiss
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    showNotification("Notifikasi", e.getMessage());
                    // release
                    progressHud.a();
                }
            }
        };

        // init
        AndroidNetworking.initialize(context, AppConfig.get());
        AppDatabaseHelper databaseHelper = new AppDatabaseHelper(context);
        SQLiteDatabase databaseRead = databaseHelper.getReadableDatabase();
        // Only the first row's "hash" column is used. With no row the token is not set, yet the
        // request is still sent below.
        Cursor cursor = databaseRead.rawQuery("SELECT * FROM `token`", null);
        cursor.moveToPosition(0);
        if (cursor.getCount() > 0) {
            transferObj.token = cursor.getString(cursor.getColumnIndex("hash"));

            Log.i("SQLite @ Select QT ", "Success");
        } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }
        cursor.close();
        databaseHelper.close();

        String userData = "";
        // The user row's "data" column holds JSON with user_id and user_key; malformed JSON is
        // only printed, leaving both unset while the request goes on.
        Cursor userInfo = AppUtils.query(context, "SELECT * FROM `user`", null, 0);
        if (userInfo.getCount() > 0) {
            userData = userInfo.getString(userInfo.getColumnIndex("data"));
            JSONObject userSelectionResult;
            try {
                userSelectionResult = new JSONObject(userData);
                transferObj.userId = userSelectionResult.getString("user_id");
                transferObj.userKey = userSelectionResult.getString("user_key");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        userInfo.close();

        ApiClient apiClient = new ApiClient();
        // The token goes to ApiClient directly, and the handler carries every transfer value
        // together with the callback.
        apiClient.request(context, transferObj.token, new TransferResponseHandler(transferObj, context, userIDReceiver, amountTransfer, remark, type, period, callback));
    }

    /**
     * The options hold "tabungan_sembako_agent" as a JSON array in text form. In each item,
     * "values" is an array whose index 0 is the label and index 1 the amount. For example, values
     * ["Paket A","50000"] gives remarks[0]="Paket A" and amounts[0]="50000".
     */
    public void showPackageDialog(JSONObject response) {
        try {
            JSONArray paket = new JSONArray(response.getString("tabungan_sembako_agent"));
            if(getIntent().hasExtra("deposit_tabungan_sembako")){
                if(getIntent().getStringExtra("deposit_tabungan_sembako").equals("true"))
                    paket = new JSONArray(response.getString("tabungan_sembako_agent"));
            }
            final String [] remarks =  new String[paket.length()], amounts =  new String[paket.length()];
            for (int i = 0; i < paket.length(); i++) {
                // parse json item
                JSONObject paket_item = new JSONObject(new JsonHelper().toJson(paket.get(i)));
                String detail_paket_item[] =  {
                        new JSONArray(paket_item.getString("values")).get(0).toString(),
                        new JSONArray(paket_item.getString("values")).get(1).toString()
                };
                // assign to the array
                remarks[i] = detail_paket_item[0];
                amounts[i] = detail_paket_item[1];
            }
            ListDialog.Builder listDialogBuilder = new ListDialog.Builder();
            listDialogBuilder.context = UserMoneyTransferTabunganSembakoExe.this;
            listDialogBuilder.style = 2;
            listDialogBuilder.title = "Pilih Simpanan Paket Sembako";
            // The items shown are the remarks, so the clicked position indexes both arrays in
            // parallel; a pick fills the amount and the remark, then closes the list.
            DialogInterface.OnClickListener itemClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position) {
                    ed_currency.setText(amounts[position]);
                    ed_remark.setText(remarks[position]);
                    dialog.cancel();
                }
            };
            listDialogBuilder.items = remarks;
            listDialogBuilder.itemClickListener = itemClickListener;
            // The list cannot be cancelled, so the user has to choose a package.
            listDialogBuilder.cancelable = false;
            ListDialog listDialog;
            // The two-argument constructor is used only when a theme id was set on the builder.
            if (listDialogBuilder.themeResId == 0) {
                listDialog = new ListDialog(listDialogBuilder.context);
            } else {
                listDialog = new ListDialog(listDialogBuilder.context, listDialogBuilder.themeResId);
            }
            listDialog.setOnDismissListener(null);
            listDialog.builder = listDialogBuilder;
            listDialog.show();
        }catch (JSONException e){
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_user_transfer:
                // check valid amount
                amountText = ed_currency.getText().toString().replace(",", "");
                if (!amountText.isEmpty()) {
                    // validate the transfer limit
                    if (Long.parseLong(amountText) >= Long.parseLong("25000000000")) {
                        // warning the error
                        ToastHelper.show (getApplicationContext(), "Nominal Uang melebihi batas Transfer", Toast.LENGTH_LONG, Gravity.TOP);
                    } else {
                        // check the minimum transfer amount
                        if (Long.parseLong(amountText) >= 10000) {
                            if (Long.parseLong(amountText) > Long.parseLong(fundLimit)) {
                                ToastHelper.show(getApplicationContext(), "Nominal Uang melebihi limit Transfer", Toast.LENGTH_LONG, Gravity.TOP);
                            } else {
                                // check action category
                                if("3".equals(getIntent().getStringExtra("category"))){
                                    // check remark
                                    if(ed_remark.getText().toString().isEmpty()){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(this)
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
                                    }else{
                                        Dialog dialog = new AlertDialog.Builder(this)
                                                .setMessage("Klik 'OK' Untuk melanjutkan Proses Transfer Simpanan Paket Sembako")
                                                .setCancelable(false)
                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    // The positive button of an AlertDialog closes it
                                                    // automatically, so only the transfer needs to be
                                                    // started here.
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        // validate by action
                                                        proceedByAppExtra(UserMoneyTransferTabunganSembakoExe.this);
                                                    }
                                                })
                                                .setNegativeButton("KEMBALI", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        dialog.dismiss();
                                                    }
                                                }).create();
                                        dialog.show();
                                    }
                                }else{
                                    Dialog dialog = new AlertDialog.Builder(UserMoneyTransferTabunganSembakoExe.this)
                                            .setMessage("Klik 'OK' Untuk melanjutkan Proses Transfer Simpanan Paket Sembako")
                                            .setCancelable(false)
                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    // validate by action
                                                    proceedByAppExtra(UserMoneyTransferTabunganSembakoExe.this);
                                                }
                                            })
                                            .setNegativeButton("KEMBALI", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    dialog.dismiss();
                                                }
                                            }).create();
                                    dialog.show();
                                }
                            }
                        } else {
                            showNotification("Notifikasi", "Transfer Uang tidak dapat kurang dari " + minimumTransferText);
                        }
                    }
                } else {
                    // An empty amount reaches this branch and shows the same minimum message as an
                    // amount that is too low.
                    showNotification("Notifikasi", "Transfer Uang tidak dapat kurang dari " + minimumTransferText + " !");
                }
                break;
            // Clearing resets the stored amount, the field text and its color together.
            case R.id.signin_otp_clear:
                amountText = "";
                ed_currency.setText("");
                ed_currency.setTextColor(Color.BLACK);
                break;
        }
    }

    /**
     * Shows a red alert and puts the form back in a ready state by enabling the button and hiding
     * the connecting text; it leaves the HUD alone, so each caller releases it separately.
     */
    public final void showNotification(String title, String message) {
        // Notification
        AppUtils.showAlert(ActivityContextHelper.from(UserMoneyTransferTabunganSembakoExe.this), title, message, "", Color.RED);
        btn_user_transfer.setEnabled(true);
        txt_connecting_to_server.setVisibility(View.GONE);
    }
}
