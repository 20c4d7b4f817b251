/*
 * Shows a money-transfer form for one receiver taken from the launching intent and sends the
 * entered amount to the server. onCreate binds the views, reads the receiver and the JSON extras,
 * and shapes the form by the optional category; for category "4" the amount and remark are filled
 * only through the list dialog from showSavingsPicker. The transfer button runs onClick, which
 * strips commas and checks the amount against a fixed minimum, a fixed maximum and fundLimit, and
 * for category "3" it also requires a remark before calling submitTransfer. submitTransfer reads
 * the stored token and user keys from the local database and passes them, with the form values, to
 * ApiClient; the result goes to TransferExeResultCallback.
 */
package com.selvavan.activity;

import android.content.Context;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.TransferExeAmountWatcher;
import app.callback.TransferExeDismissListener;
import app.callback.TransferExeResultCallback;
import app.callback.TransferExeRetryListener;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;

import config.AppConfig;
import dialog.ListDialog;
import alert.ActivityContextHelper;
import json.JsonHelper;
import api.ApiClient;
import app.session.TransferRequester;
import app.session.TransferState;
import com.androidnetworking.AndroidNetworking;
import app.storage.AppDatabaseHelper;
import toast.ToastHelper;
import util.AppUtils;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserMoneyTransferExe extends BaseActivity implements View.OnClickListener{
    /**
     * Amount with commas removed; onClick sets it on each transfer press before calling
     * submitTransfer, which sends it as it stands.
     */
    public String amountText = "";

    @BindView(R.id.uat_name) public TextView uat_name;
    @BindView(R.id.uat_one_character) public TextView uat_one_character;
    @BindView(R.id.tp_receiver) public TextView tp_receiver;
    @BindView(R.id.ed_currency) public CurrencyEditText ed_currency;
    @BindView(R.id.ed_remark) public EditText ed_remark;
    @BindView(R.id.btn_user_transfer) public FancyButton btn_user_transfer;

    @BindView(R.id.txt_connecting_to_server) public TextView txt_connecting_to_server;
    @BindView(R.id.transfer_category) public TextView transfer_category;
    @BindView(R.id.transfer_period) public TextView transfer_period;
    @BindView(R.id.btn_pilih_paket_sembako) public TextView btn_pilih_paket_sembako;

    public Intent transferIntent;

    /**
     * Used only inside messages; the minimum actually enforced is the literal 10000 in onClick.
     */
    public String minimumAmountText = "Rp10,000.- !";
    public String receiverPhone;
    public String receiverName;
    /**
     * Kept as text and parsed on each transfer press; it stays "0" when the intent has no
     * fund_limit extra.
     */
    public String fundLimit = "0";
    public KProgressHUD progressHud;

    public static final int DEFAULT_CODE = 0;

    /**
     * Title and message come from the credit_message extra; they are shown for categories "1" and
     * "7" and when category "3" has an empty remark.
     */
    public String dialogTitle = null;
    public String dialogMessage = null;
    /**
     * Set only for categories "1", "4" and "5"; otherwise it stays null, and submitTransfer then
     * sends the text "null".
     */
    public String category = null;
    /**
     * Stays null without a period extra, so submitTransfer then sends the text "null" for it.
     */
    public String period = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the networking library before any request can be made; submitTransfer repeats
        // this call.
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_money_transfer);
        ButterKnife.a(this, getWindow().getDecorView());

        //call intent to get extras
        transferIntent = getIntent();
        // Only the "receiver" key is checked here. Every other extra read below but "fund_limit" is
        // assumed to be present.
        if(transferIntent.getExtras().containsKey("receiver")){
            try{
                // Each of these three parses throws JSONException on malformed text; the catch
                // below then shows the message, and the receiver and category setup that follows
                // is skipped.
                JSONObject transfer_message = new JSONObject(transferIntent.getStringExtra("transfer_message"));

                JSONObject obj_credit_message = new JSONObject(transferIntent.getStringExtra("credit_message"));

                JSONObject opsi = new JSONObject(transferIntent.getStringExtra("opsi"));

                // getString throws JSONException when either key is missing, which ends setup the
                // same way.
                this.dialogTitle = obj_credit_message.getString("title");
                this.dialogMessage = obj_credit_message.getString("message");

                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.a.l = false;
                dialog.a.h = "Ya";
                dialog.a.i = new TransferExeDismissListener(this);

                // Built once, but shown only for categories "1" and "7", after its title and
                // message are set.
                AlertDialog alertDialog = dialog.create();

                String app = transferIntent.getStringExtra("app");
                this.receiverPhone = transferIntent.getStringExtra("receiver");
                this.receiverName  = transferIntent.getStringExtra("name");
                // Falls back to the current value "0" when the extra is absent.
                this.fundLimit = transferIntent.getExtras().getString("fund_limit", this.fundLimit);
                // charAt(0) needs a non-empty name; an empty name throws
                // StringIndexOutOfBoundsException, which the JSONException catch does not handle.
                String one_character = ""+receiverName.charAt(0);

                uat_one_character.setText(one_character);
                uat_name.setText(receiverName);
                tp_receiver.setText(receiverPhone);

                // Period
                if (transferIntent.hasExtra("period")) this.period = transferIntent.getStringExtra("period");
                // Category
                if(transferIntent.hasExtra("category")) {

                    String non_cash_category = transferIntent.getStringExtra("category");
                    // Any category not listed here, "3" among them, leaves the amount and remark
                    // editable with no preset text.
                    switch(non_cash_category){
                        // Simpanan Productive
                        case "0":
                            // The remark is fixed and locked, so the user can only change the
                            // amount.
                            ed_remark.setText("Simpanan Produktif");
                            ed_remark.setFocusable(false);
                            ed_remark.setEnabled(false);
                            break;
                        // Bayar Pinjaman Multiguna
                        case "1":

                            category = "1";
                            transfer_category.setText("Bayar Pinjaman Multiguna");
                            transfer_category.setVisibility(View.VISIBLE);

                            ed_remark.setHint("Isi Berita");

                            // The period label appears only when the extra exists; the period
                            // field itself was already set above.
                            if(transferIntent.hasExtra("period")){
                                transfer_period.setText("Periode "+transferIntent.getStringExtra("period"));
                                transfer_period.setVisibility(View.VISIBLE);
                            }
                            alertDialog.setTitle(this.dialogTitle);
                            alertDialog.setMessage(this.dialogMessage);
                            alertDialog.show();
                            break;
                         // Amount and remark are locked, so they can only be filled by picking an
                         // item in the list dialog, which opens at once; the button gets a
                         // TransferExeRetryListener holding the same options.
                         case "4":
                             category = "4";
                             ed_currency.setFocusable(false);
                             ed_currency.setEnabled(false);
                             ed_remark.setHint("Silahkan Pilih Simpanan");
                             ed_remark.setFocusable(false);
                             ed_remark.setEnabled(false);
                             btn_pilih_paket_sembako.setVisibility(View.VISIBLE);
                             this.showSavingsPicker(opsi);
                             btn_pilih_paket_sembako.setOnClickListener(new TransferExeRetryListener(this,opsi));
                            break;
                         // Tarik Tunai Via Mitra
                         case "5":
                            // The remark is preset and locked, as in category "0", but here the
                            // category field is set so it is sent with the request.
                            category = "5";
                            ed_remark.setText("Tarik Tunai Via Mitra Toko Sentosa");
                            ed_remark.setFocusable(false);
                            ed_remark.setEnabled(false);
                            break;
                        case "7":
                            ed_remark.setHint("Isi Berita");
                            alertDialog.setTitle(this.dialogTitle);
                            alertDialog.setMessage(this.dialogMessage);
                            alertDialog.show();
                            break;
                    }
                }
            }catch (JSONException e){
                // Shows the parser's message; the receiver fields may then be left unfilled.
                Toast.makeText(getApplicationContext(), ""  +e.getMessage(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }else{
            Toast.makeText(getApplicationContext(), "Oops something went wrong on device !", Toast.LENGTH_LONG).show();
        }

        // submitTransfer configures and shows this progress indicator.
        progressHud = new KProgressHUD(this);
        new KProgressHUD(this);

        ed_currency.addTextChangedListener(new TransferExeAmountWatcher (this));
    }

    /**
     * Builds a list of savings packages from the opsi JSON; picking one writes the package amount
     * into ed_currency and its name into ed_remark.
     */
    public void showSavingsPicker(JSONObject tabungan){
        // Amount Data
        String[] amountData;
        // Product name
        String[] productName;
        try {
            // Throws JSONException if opsi lacks this key; the catch then only shows a toast, and
            // no list opens.
            JSONArray jsonArrayAmountData = new JSONArray(tabungan.getString("tabungan_sembako_anggota"));
            // The agent list replaces the member list only when the extra equals exactly "true".
            if (getIntent().hasExtra("deposit_tabungan_sembako") &&
                    getIntent().getStringExtra("deposit_tabungan_sembako").equals("true")) {
                jsonArrayAmountData = new JSONArray(tabungan.getString("tabungan_sembako_agent"));
            }
            productName = new String[jsonArrayAmountData.length()];
            amountData = new String[jsonArrayAmountData.length()];
            for (int i = 0; i <jsonArrayAmountData.length();i++){
                // Each element is turned back into JSON text and parsed again to get a JSONObject;
                // its "values" array holds the name at index 0 and the amount at index 1, so
                // ["Paket A","50000"] gives the item "Paket A" with amount 50000.
                JSONObject objectJSON = new JSONObject(new JsonHelper().toJson(jsonArrayAmountData.get(i)));
                productName[i] = new JSONArray(objectJSON.getString("values")).get(0).toString();
                amountData[i] = new JSONArray(objectJSON.getString("values")).get(1).toString();
            }
            final String[] finalProductName = productName;
            final String[] finalAmountData = amountData;
            ListDialog.Builder builder = new ListDialog.Builder();
            builder.context = this;
            builder.style = 2;
            builder.title = "Pilih Simpanan Paket Sembako";
            DialogInterface.OnClickListener itemClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the position in finalProductName, and both arrays were filled in
                    // the same loop, so it picks the matching amount.
                    ed_currency.setText(finalAmountData[which]);
                    ed_remark.setText(finalProductName[which]);
                    dialog.cancel();
                }
            };
            builder.items = finalProductName;
            builder.itemClickListener = itemClickListener;
            builder.cancelable = false;
            ListDialog listDialog;
            // Uses the themed constructor only when themeResId is non-zero.
            if (builder.themeResId == 0) {
                listDialog = new ListDialog(builder.context);
            } else {
                listDialog = new ListDialog(builder.context, builder.themeResId);
            }
            listDialog.setOnDismissListener(null);
            listDialog.builder = builder;
            listDialog.show();
        } catch (JSONException e) {
            Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId ()){
            // Empties the stored amount and the field, and resets its text colour.
            case R.id.signin_otp_clear:
                // Reset amount temp var
                amountText = "";
                // Set input component
                ed_currency.setText("");
                ed_currency.setTextColor(Color.BLACK);
            break;

            case R.id.btn_user_transfer:

                // Set amount temp var
                this.amountText = ed_currency.getText().toString().replace(",", "");

                // A blank amount shows the minimum-amount dialog instead of reaching parseLong.
                if(amountText.isEmpty()){
                    showErrorDialog("Notifikasi", "Transfer Uang tidak dapat kurang dari "+minimumAmountText + " !");
                    break;
                }

                // Convert Incoming Data
                long transferDataToInt  =  Long.parseLong(amountText);
                long minimumFundToInt   =  10000L;
                long maximumFundToInt   =  Long.parseLong("25000000000");

                /**
                 * check if value reaches the maximum
                 */
                if(!(transferDataToInt < maximumFundToInt) ) {
                    ToastHelper.show ( getApplicationContext (), "Nominal Uang melebihi batas Transfer", Toast.LENGTH_LONG, Gravity.TOP);
                    return;
                }

                // If transfer value less than minimum
                if (!(transferDataToInt >= minimumFundToInt)) {
                    showErrorDialog("Notifikasi", "Transfer Uang tidak dapat kurang dari " + minimumAmountText);
                    return;
                }

                // Throws NumberFormatException if the fund_limit extra is not a plain integer.
                long fundLimitToInt     =  Long.parseLong(this.fundLimit);

                /**
                 if value is greater than the fund limit
                 just send warning
                 */
                if(!(transferDataToInt <= fundLimitToInt)  ) {
                    ToastHelper.show(getApplicationContext (), "Nominal Uang melebihi limit Transfer", Toast.LENGTH_LONG, Gravity.TOP);
                    return;
                }

                // Category 3 requires a remark
                if(!"3".equals(getIntent().getStringExtra("category"))){
                    submitTransfer();
                }else{
                    // An empty remark only shows the credit_message dialog, and no request is
                    // sent.
                    if(ed_remark.getText().toString().isEmpty()){
                        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                        dialog.a.e = this.dialogTitle;
                        dialog.a.g = this.dialogMessage;
                        dialog.a.l = false;
                        dialog.a.h = "KEMBALI";
                        dialog.a.i = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        };
                        AlertDialog alertDialog = dialog.create();
                        alertDialog.show();
                    }else{
                        submitTransfer();
                    }
                }
            break;
        }
    }

    /**
     * Shows the progress indicator, loads the saved token and user keys into a TransferState, and
     * sends the transfer through ApiClient using the receiver, amountText, remark, category and
     * period.
     */
    public final void submitTransfer(){
        // Initialize
        AppUtils.setupProgressHud(progressHud, 1, "Memuat QRIS", false);
        progressHud.f = 2;
        progressHud.c (0.5f);
        progressHud.f ();

        TransferState state = new TransferState  ();

        // Read the stored token and user credentials
        Context applicationContext = getApplicationContext();
        AndroidNetworking.initialize(applicationContext, AppConfig.get());
        // Only the first row of the token table is used.
        Cursor tokenCursor = new AppDatabaseHelper(applicationContext).getReadableDatabase().rawQuery("SELECT * FROM `token`", null);
        tokenCursor.moveToPosition(0);
        // moveToPosition(0) fails on an empty cursor, so this count check is what keeps getString
        // from running with no row; apiToken then keeps the TransferState default.
        if (tokenCursor.getCount() > 0) {
            state.apiToken = tokenCursor.getString(tokenCursor.getColumnIndex("hash"));
            Log.i("SQLite @ Select QT ", "Success");
        } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }
        tokenCursor.close();
        // The first user row holds JSON text in its data column, with user_id and user_key inside.
        Cursor userCursor = AppUtils.query(applicationContext, "SELECT * FROM `user`", null, 0);
        if (userCursor.getCount() > 0) {
            String userData = userCursor.getString(userCursor.getColumnIndex("data"));
            try {
                JSONObject userObject = new JSONObject(userData);
                state.userId = userObject.getString("user_id");
                state.userKey = userObject.getString("user_key");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        userCursor.close();

        // Sent whether or not the token and user lookups succeeded; category+"" and period+"" turn
        // a null field into the text "null".
        new ApiClient().request (
            applicationContext,
            state.apiToken,
            new TransferRequester (
                state ,
                applicationContext ,
                receiverPhone ,
                amountText ,
                ed_remark.getText().toString() ,
                category+"",
                period+"",
            new TransferExeResultCallback(this)
            )
        );
    }

    /**
     * Shows a red alert, then re-enables the transfer button and hides the connecting label so the
     * form can be used again.
     */
    public final void showErrorDialog(String title, String message){
        AppUtils.showAlert(
                ActivityContextHelper.from(this),
                title,
                message,
                "",
                Color.RED);

        btn_user_transfer.setEnabled(true);
        txt_connecting_to_server.setVisibility(View.GONE);

    }
}
