/*
 * Collects a transfer amount and an optional remark for a QRIS code, validates the amount, asks
 * for runtime permissions and then requests the code from the server. onCreate loads the stored
 * user_id and user_key from the local user table. The transfer button runs the amount checks, and
 * checkPermissions gates submitQrisRequest, which first obtains an API token through ApiClient and
 * then queues the QRIS request. A successful response is unpacked into intent extras and QRIS is
 * started with them. showMessage is the common error exit and restores the button and status text.
 */
package com.selvavan.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import base.BaseActivity;

import app.callback.QrisAmountWatcher;
import app.transfer.contacts.ApiUrls;
import alert.ActivityContextHelper;
import json.JsonWrapper;
import app.response.QrisAmountCallback;
import listener.ResponseCallback;
import androidx.core.content.ContextCompat;
import queue.RequestQueue;
import network.ApiRequest;
import config.AppConfig;
import com.androidnetworking.AndroidNetworking;
import toast.ToastHelper;
import api.ApiClient;
import util.AppUtils;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

public class QRISAmount extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ed_currency)
    public CurrencyEditText ed_currency;

    @BindView(R.id.ed_remark)
    public EditText ed_remark;

    @BindView(R.id.btn_user_transfer)
    public FancyButton btn_user_transfer;

    @BindView(R.id.txt_connecting_to_server)
    public TextView txt_connecting_to_server;


    /**
     * Read from the stored user JSON in onCreate; both stay null if no row exists or parsing
     * fails, and are then sent as they are.
     */
    public String userId;
    public String userKey;
    /**
     * Inclusive upper limit, in whole rupiah, written as digits only.
     */
    public String maxAmount = "2000000";
    /**
     * Display text only; the minimum actually enforced is the literal 1000 below.
     */
    public String minAmountText = "Rp1,000.- !";
    /**
     * The amount with commas stripped; it is rewritten on every transfer tap and cleared by the
     * clear button.
     */
    public String amountText = "";

    public KProgressHUD progressHud;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_user_transfer:
                // CurrencyEditText shows grouping commas, so "1,500" becomes "1500"; the parses
                // below assume only digits remain and would throw NumberFormatException otherwise.
                amountText = ed_currency.getText().toString().replace(",", "");
                if (!amountText.isEmpty()) {
                    // Trace for 1500: it is below 2000000, at least 1000 and not above maxAmount,
                    // so permissions are checked. An entry of exactly 2000000 fails here and shows
                    // the exceeds-limit toast.
                    if (Long.parseLong(amountText) < Long.parseLong("2000000")) {
                        if (Long.parseLong(amountText) >= 1000) {
                            // The outer test already caps the amount at 1999999, so this branch
                            // can only reject when maxAmount is set lower than 2000000.
                            if (Long.parseLong(amountText) <= Long.parseLong(maxAmount)) {
                                checkPermissions();
                            }
                            else {
                                ToastHelper.show(QRISAmount.this.getApplicationContext(),"Nominal melebihi limit Penerimaan Transfer", Toast.LENGTH_LONG, Gravity.TOP);
                            }
                        }
                        else {
                            showMessage("Notifikasi", "Penerimaan Transfer melalui QRIS tidak dapat kurang dari " +minAmountText);
                        }
                    }
                    else {
                        ToastHelper.show(QRISAmount.this.getApplicationContext(),"Nominal melebihi batas Penerimaan Transfer", Toast.LENGTH_LONG, Gravity.TOP);
                    }
                }
                else {
                    // An empty field is reported as below the minimum.
                    showMessage("Notifikasi", "Penerimaan Transfer tidak dapat kurang dari " + minAmountText + " !");
                }
                break;
            case R.id.signin_otp_clear:
                // Clearing resets both the stored amount and the text colour to black.
                amountText = "";
                ed_currency.setText("");
                ed_currency.setTextColor(Color.BLACK);
                break;
            case R.id.btn_guide_qris:
                // The guide page is loaded into a WebView that then becomes the content of a
                // dialog with a single close button.
                WebView wv = new WebView(QRISAmount.this);
                wv.loadUrl("https://cooperative.example/app/guide/qris/interactive/index.php");
                // Returning true after loadUrl keeps link navigation inside this WebView instead
                // of handing it to another app.
                wv.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });
                final AlertDialog.Builder dialog = new AlertDialog.Builder(QRISAmount.this);
                dialog.a.p = wv;
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The close button cancels the dialog.
                        dialog.cancel();
                    }
                };
                dialog.a.h = "CLOSE";
                dialog.a.i = dialogClickListener;
                dialog.show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_money_qris);
        ButterKnife.bind(this, getWindow().getDecorView());
        getIntent();

        // Only the data column of the first row is read; it holds the user profile as JSON.
        Cursor cursor = AppUtils.query(getApplicationContext(), "SELECT * FROM `user`", null, 0);
        if (cursor.getCount() > 0) {
            String data = cursor.getString(cursor.getColumnIndex("data"));
            try {
                JSONObject jsonObj = new JSONObject(data);
                userId = jsonObj.getString("user_id");
                userKey = jsonObj.getString("user_key");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }

        progressHud = new KProgressHUD(QRISAmount.this);
        new KProgressHUD(QRISAmount.this);

        ed_currency.addTextChangedListener(new QrisAmountWatcher(QRISAmount.this));
    }

    public static final int DEFAULT_CODE = 0;

    /**
     * Requests the listed permissions through Dexter; submitQrisRequest runs only after every one
     * of them is granted.
     */
    public final void checkPermissions() {
        // From Android 11 the system denies WRITE_EXTERNAL_STORAGE without asking, which would send
        // every tap to the settings page; there the camera permission takes its place in the list.
        final String storage = Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.CAMERA;
        Dexter.withContext(QRISAmount.this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        storage,
                        Manifest.permission.READ_CONTACTS)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // There are three outcomes: all granted submits; any permanently denied
                        // shows a toast and opens this app's settings page without submitting;
                        // otherwise each permission is checked again directly.
                        if (report.areAllPermissionsGranted()) {
                            submitQrisRequest();
                        }
                        else {
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                Toast.makeText(QRISAmount.this.getApplicationContext(), "Harap tuntaskan untuk perizinan ponsel !", Toast.LENGTH_LONG).show();
                                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", QRISAmount.this.getPackageName(), null)));
                            }
                            else {
                                boolean hasPermissions = true;
                                String[] PERMISSIONS = new String[]{
                                        Manifest.permission.CAMERA,
                                        storage,
                                        Manifest.permission.READ_CONTACTS
                                };
                                // Below Android 6 permissions are granted at install, so
                                // hasPermissions stays true and the request is submitted.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    for (int i = 0; i < PERMISSIONS.length; i++) {
                                        if (ContextCompat.checkSelfPermission(QRISAmount.this.getApplicationContext(), PERMISSIONS[i]) != PackageManager.PERMISSION_GRANTED) {
                                            hasPermissions = false;
                                            break;
                                        }
                                    }
                                }
                                // A missing permission starts checkPermissions again and
                                // re-prompts the user; this repeats until all are granted or one
                                // becomes permanently denied.
                                if (!hasPermissions) {
                                    checkPermissions();
                                }
                                else {
                                    submitQrisRequest();
                                }
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Shows the progress HUD, gets an API token from ApiClient, then queues the QRIS creation
     * request; both failure paths report through showMessage, and success opens QRIS.
     */
    public final void submitQrisRequest() {
        AppUtils.setupProgressHud(progressHud,1,"Memproses QRIS",false);
        progressHud.f = 2;
        progressHud.c(0.5F);
        progressHud.f();
        ApiClient apiClient = new ApiClient();
        apiClient.request(getApplicationContext(), null, new ApiClient.ResponseListener() {
            @Override
            public void onSuccess(String apiToken) {
                String qrisUserId = userId;
                String qrisUserKey = userKey;
                // The amount is read again from the field when the token arrives, rather than
                // taken from amountText.
                String qrisNominal = ed_currency.getText().toString().replace(",", "");
                String qrisRemark = ed_remark.getText().toString();
                // Handles the QRIS creation result: errors go to showMessage, and success opens
                // the code screen.
                QrisPaymentCallback qrisCallback = new QrisPaymentCallback() {
                    @Override
                    public void onError(String message) {
                        showMessage("Notifikasi",message);
                        progressHud.a();
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("QRIS_DATA",data);
                        // Each response field is copied into the extra name that QRIS reads:
                        // qris_content becomes qr, qris_invoiceid becomes inv, qr_end_date becomes
                        // end and qris_nmid becomes nmid.
                        JsonWrapper wrapper = new JsonWrapper(data, 24);
                        Intent i = new Intent(QRISAmount.this.getApplicationContext(), QRIS.class);
                        i.putExtra("qr", wrapper.get("qris_content").asString());
                        i.putExtra("amount", wrapper.get("qr_amount").asString());
                        i.putExtra("ref", wrapper.get("ref").asString());
                        i.putExtra("inv", wrapper.get("qris_invoiceid").asString());
                        i.putExtra("end", wrapper.get("qr_end_date").asString());
                        i.putExtra("date", wrapper.get("qris_request_date").asString());
                        i.putExtra("nmid", wrapper.get("qris_nmid").asString());
                        i.putExtra("user_id", userId);
                        i.putExtra("user_key", userKey);
                        // The token and credentials travel with the intent so that QRIS can send
                        // its status check without fetching a new token.
                        i.putExtra("api_token", apiToken);
                        // Always set, even when empty, because QRIS reads this extra without
                        // checking for it.
                        i.putExtra("qrremark", ed_remark.getText().toString());
                        QRISAmount.this.startActivity(i);
                        progressHud.a();
                    }
                };
                ApiRequest.ApiRequestBuilder reqBuilder = new ApiRequest.ApiRequestBuilder<>(ApiUrls.qrisInteractiveUrl);
                reqBuilder.bodyParameters.put("api_token", apiToken);
                reqBuilder.bodyParameters.put("user_id", qrisUserId);
                reqBuilder.bodyParameters.put("user_key", qrisUserKey);
                reqBuilder.bodyParameters.put("nominal", qrisNominal);
                // The remark is passed to AppUtils.buildRequest together with its key, rather than
                // put directly into the body map.
                ApiRequest request = AppUtils.buildRequest(reqBuilder.bodyParameters, "remark", qrisRemark, reqBuilder);
                // Attach the QRIS response callback and queue the request
                QrisAmountCallback amountCallback = new QrisAmountCallback(qrisCallback);
                // Response type 2 goes with a QrisAmountCallback that wraps the payment callback;
                // QRIS uses type 1 for its status check.
                request.responseType = 2;
                request.listener = amountCallback;
                RequestQueue.getInstance().addRequest(request);
            }

            @Override
            public void onError(String error) {
                showMessage("Notifikasi",error);
                progressHud.a();
            }
        });
    }

    /**
     * Shows a red alert and puts the button and status text back into their idle state, so every
     * error path leaves the form usable again.
     */
    public final void showMessage(String title, String message) {
        AppUtils.showAlert(ActivityContextHelper.get(QRISAmount.this), title, message, "", Color.RED);
        btn_user_transfer.setEnabled(true);
        txt_connecting_to_server.setVisibility(View.GONE);
    }
}
