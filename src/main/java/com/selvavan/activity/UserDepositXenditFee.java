/*
 * Shows the cost breakdown of a deposit and submits it for an invoice. onCreate reads every value
 * from intent extras and uses the "xendit_fee" JSON to work out a percentage fee and VAT on that
 * fee. It rounds up to the next multiple of 100, adds a flat merchant charge and fills the five
 * text views. The send button posts the token, user ids, amount and deposit type to the deposit
 * URL through the shared RequestQueue, and the response goes to XenditInvoiceCallback through
 * XenditResponseListener. Back must be pressed twice within 2 seconds to leave.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.MainActivity;
import com.selvavan.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

import util.AppUtils;

import response.XenditResponseListener;

import text.CurrencyFormat;

import org.json.JSONException;
import org.json.JSONObject;

import app.transfer.contacts.ApiUrls;

import network.ApiRequest;

import queue.RequestQueue;

import app.callback.XenditInvoiceCallback;

public class UserDepositXenditFee extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.jumlah_deposit) public TextView jumlah_deposit;
    @BindView(R.id.biaya_transaksi) public TextView biaya_transaksi;
    @BindView(R.id.pajak) public TextView pajak;
    @BindView(R.id.selisih) public TextView selisih;
    @BindView(R.id.total) public TextView total;
    public KProgressHUD progressHud;

    public String apiToken = null;
    /**
     * True during the 2-second window after the first back press.
     */
    public boolean exitPending = false;
    public String userId = null;
    public String userKey = null;
    public String depositAmount = null;
    public String depositType;
    /**
     * JSON whose "merchant", "fee" and "vat" values are read as strings and then parsed as
     * numbers.
     */
    public String xenditFeeJson = null;

    @Override
    public void onBackPressed(){
        if (exitPending) {
            backDispatcher.onBackPressed();
            return;
        }
        exitPending = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Clears the flag after 2000 ms, so a later single press only shows the toast again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exitPending = false;
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_deposit_fee);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        // Every value comes from intent extras. "money" must be a whole-number string, because
        // Long.parseLong throws NumberFormatException and only JSONException is caught below.
        apiToken = getIntent().getStringExtra("api_token");
        userId = getIntent().getStringExtra("user_id");
        userKey = getIntent().getStringExtra("user_key");
        depositAmount = getIntent().getStringExtra("money");
        depositType = getIntent().getStringExtra("deposit_type");
        xenditFeeJson = getIntent().getStringExtra("xendit_fee");

        try {

            // Worked example: money 100000, fee "2.5", vat "10", merchant "4000" give fee 2500,
            // VAT 250 and a sum of 102750; rounding adds 50 to reach 102800, and the merchant
            // charge then makes 106800.
            JSONObject json = new JSONObject(xenditFeeJson);
            int xenditFee = Integer.parseInt(json.getString("merchant"));
            // Math.ceil rounds a fractional fee up to a whole unit before the cast to long.
            long merchantFee = (long)(Math.ceil(Long.parseLong(getIntent().getStringExtra("money")) * Double.parseDouble(json.getString("fee")) / 100));
            long feeVat = (long)(Math.ceil(merchantFee * Double.parseDouble(json.getString("vat")) / 100));
            long totalFee = Long.parseLong(getIntent().getStringExtra("money")) + merchantFee + feeVat;
            String digSelisihString = totalFee + "";
            int digSelisihConverter = 0;
            int digSelisih = 0;
            // Totals under three digits are used whole; for example, a total of 7 is not "00", so
            // 93 is added and the total becomes 100.
            if (digSelisihString.length() > 2) {
                digSelisihString = digSelisihString.substring(digSelisihString.length() - 2);
            }
            if(!digSelisihString.equals("00")) {
                digSelisihConverter = Integer.parseInt(digSelisihString);
                digSelisih = 100 - digSelisihConverter;
                totalFee = totalFee + digSelisih;

            }
            // The merchant charge is added after rounding, so the total is a multiple of 100 only
            // when that charge is.
            totalFee = totalFee + xenditFee;

            jumlah_deposit.setText("Rp."+ CurrencyFormat.withSeparator(getIntent().getStringExtra("money"), ","));
            biaya_transaksi.setText("Rp."+CurrencyFormat.withSeparator(merchantFee+"", ","));
            pajak.setText("Rp."+CurrencyFormat.withSeparator(feeVat+"", ","));
            // Printed without a separator; for any total of three or more digits this value is at
            // most 99.
            selisih.setText("Rp."+digSelisih);
            total.setText("Rp."+CurrencyFormat.withSeparator(totalFee+"",","));

        } catch (JSONException ex) {
            ex.printStackTrace();
            startActivity(new Intent(UserDepositXenditFee.this, MainActivity.class));
            finish();
        }

        progressHud = new KProgressHUD(UserDepositXenditFee.this);
        new KProgressHUD(getApplicationContext());
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            // This back control skips the double-press rule and goes straight to MainActivity.
            case R.id.back:
                startActivity(new Intent(UserDepositXenditFee.this, MainActivity.class));
                finish();
                break;
            case R.id.xendit_send:
                // The progress HUD is set up and shown before the request is queued.
                AppUtils.setupProgressHud(progressHud, 1, "Memproses Invoice", false);
                progressHud.f = 2;
                progressHud.c(0.5f);
                progressHud.f();
                XenditInvoiceCallback xenditCallback = new XenditInvoiceCallback(UserDepositXenditFee.this);
                ApiRequest.ApiRequestBuilder<?> savingPayRequest = new ApiRequest.ApiRequestBuilder<>(ApiUrls.xenditDepositUrl);
                savingPayRequest.bodyParameters.put("api_token", apiToken);
                savingPayRequest.bodyParameters.put("user_id", userId);
                savingPayRequest.bodyParameters.put("user_key", userKey);
                savingPayRequest.bodyParameters.put("nominal", depositAmount);
                // deposit_type is passed to AppUtils.buildRequest together with the body map, and
                // the request it returns is the one that is queued.
                ApiRequest request = AppUtils.buildRequest(savingPayRequest.bodyParameters, "deposit_type", depositType, savingPayRequest);
                request.responseType = 2;
                request.listener = new XenditResponseListener(xenditCallback);
                RequestQueue.getInstance().add(request);
                break;
            default:
                break;
        }
    }
}
