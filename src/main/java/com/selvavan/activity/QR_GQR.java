/*
 * Shows a scanned payment target and submits a transfer request for it. onCreate reads the stored
 * user id and key from the `user` table. It then parses two JSON intent extras: "output_local"
 * holds the holder name and number, and "output_server" holds the icon, brand and routing fields.
 * Those values fill the bound views. When gqr_click is handled, onClick first gets an API token
 * through ApiClient. Its success callback then builds a router request from the same fields plus
 * the entered amount and remark, and queues it. The server's status message comes back as a toast.
 */
package com.selvavan.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.R;
import com.selvavan.material.input.CurrencyEditText;

import base.BaseActivity;

import app.callback.GqrAmountWatcher;
import response.MessageCallback;
import response.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

import json.JsonWrapper;

import app.transfer.contacts.ApiUrls;

import api.ApiClient;
import config.AppConfig;
import app.storage.AppDatabaseHelper;
import network.ApiRequest;
import queue.RequestQueue;
import com.androidnetworking.AndroidNetworking;
import util.AppUtils;

public class QR_GQR extends BaseActivity implements View.OnClickListener {
    /**
     * Views are assigned by ButterKnife.bind in onCreate through QR_GQR_ViewBinding, and they stay
     * null until then.
     */
    @BindView(R.id.gqr_brand_icon)
    public ImageView gqr_brand_icon;
    @BindView(R.id.gqr_name)
    public TextView gqr_name;
    @BindView(R.id.gqr_number)
    public TextView gqr_number;
    @BindView(R.id.gqr_brand)
    public TextView gqr_brand;

    @BindView(R.id.gqr_fee)
    public TextView gqr_fee;

    @BindView(R.id.ed_currency)
    public CurrencyEditText ed_currency;
    @BindView(R.id.ed_remark)
    public EditText ed_remark;

    @BindView(R.id.gqr_click)
    public Button gqr_click;

    //SQLite
    public String userId;
    /**
     * userId and userKey come from the first `user` row's JSON in onCreate. They stay null when
     * the table is empty, and they are sent unchanged in the request body.
     */
    public String userKey;

    /**
     * Sent as the nominal parameter; string concatenation turns a null amount into the text
     * "null".
     */
    public Long amount;
    public String defaultAmount = "25000000000";

    /**
     * Both wrappers are created in onCreate and read again in onClick's callback, so submitting
     * relies on onCreate having run.
     */
    public JsonWrapper serverOutput,localOutput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.qr_gqr);
        // Binding must follow setContentView because it looks views up in the decor view; unbound
        // fields would make the setText calls below throw.
        ButterKnife.bind(this, getWindow().getDecorView());
        //SQLite Select user id & key
        SQLiteDatabase sqLiteDatabase = new AppDatabaseHelper(this).getReadableDatabase();
        Cursor user = sqLiteDatabase.rawQuery("SELECT * FROM `user`", null);
        // moveToPosition(0) just returns false on an empty cursor, and getCount guards the reads;
        // only the first row is used even if there are several.
        user.moveToPosition(0);
        if (user.getCount() > 0) {
            String data = user.getString(user.getColumnIndex("data"));
            try {
                // A JSONException is printed and swallowed, so if "user_id" parses but "user_key"
                // is missing, userId is set while userKey stays null.
                JSONObject json_user = new JSONObject(data);
                userId = json_user.getString("user_id");
                userKey = json_user.getString("user_key");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else Log.d("SQLite @ Select QUI ", "Failed");
        // Cursor and database are closed once the values have been copied into the fields.
        user.close();
        sqLiteDatabase.close();
        localOutput = new JsonWrapper(getIntent().getStringExtra("output_local"), 24);

        serverOutput = new JsonWrapper(getIntent().getStringExtra("output_server"), 24);
        // The "icon" field holds Base64 image bytes; decodeByteArray returns null for bytes it
        // cannot decode, which leaves the ImageView empty.
        byte[] decodedString = Base64.decode(serverOutput.get("icon").asString(), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        gqr_brand_icon.setImageBitmap(decodedByte);
        gqr_name.setText(localOutput.get("name").asString());
        gqr_number.setText(localOutput.get("number").asString());
        gqr_brand.setText(serverOutput.get("gqr_brand_name").asString());
        // The "fee" value is itself a JSON string nested inside output_server, so it is parsed a
        // second time.
        String fee = serverOutput.get("fee").asString();
        JsonWrapper feeData = new JsonWrapper(fee, 24);

        // The watcher receives this activity so it can act on it as the amount is edited.
        ed_currency.addTextChangedListener(new GqrAmountWatcher(QR_GQR.this));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gqr_click:
                // The toast is shown before the token request so the tap gets immediate feedback.
                Toast.makeText(this, "Memproses", Toast.LENGTH_LONG).show();
                ApiClient apiClient = new ApiClient();
                // No token hash is passed here, unlike UserBuyWebview; the request body is only
                // built once a token arrives in onSuccess.
                apiClient.request(getApplicationContext(), null, new ApiClient.ResponseListener() {

                    @Override
                    public void onSuccess(String api_token) {

                        // Values are read when the callback runs, not at the tap, so a remark
                        // typed in between is still included.
                        String user_id = userId;
                        String user_key = userKey;
                        String owner_name = localOutput.get("name").asString();
                        String card_number = localOutput.get("number").asString();
                        // Joins three server fields with colons, e.g. continent "AS", country code
                        // "ID" and number "123" give "AS:ID:123".
                        String bank = serverOutput.get("gqr_continent").asString()+":"+serverOutput.get("gqr_country_code").asString()+":"+serverOutput.get("gqr_number").asString();
                        String nominal = amount+"";
                        String remark = ed_remark.getText().toString();

                        MessageCallback callback = new MessageCallback() {
                            public void onMessage(String status) {
                                Toast.makeText(QR_GQR.this, status, Toast.LENGTH_LONG).show();
                            }
                        };
                        // Every field goes into one body map sent to routerUrl; the "router" entry
                        // picks the server-side handler.
                        ApiRequest.ApiRequestBuilder apiRequestBuilder = new ApiRequest.ApiRequestBuilder<>(ApiUrls.routerUrl);
                        apiRequestBuilder.bodyParameters.put("api_token", api_token);
                        apiRequestBuilder.bodyParameters.put("user_id", user_id);
                        apiRequestBuilder.bodyParameters.put("user_key", user_key);
                        apiRequestBuilder.bodyParameters.put("router", "withdraw_xendit");
                        apiRequestBuilder.bodyParameters.put("nama_pemilik", owner_name);
                        apiRequestBuilder.bodyParameters.put("nomor_kartu", card_number);
                        apiRequestBuilder.bodyParameters.put("bank", bank);
                        apiRequestBuilder.bodyParameters.put("nominal", nominal);
                        apiRequestBuilder.bodyParameters.put("remark", remark);
                        // The request is built from the body map together with the "typetrx" key
                        // and its value "gqr".
                        ApiRequest apiRequest = AppUtils.buildRequest(apiRequestBuilder.bodyParameters, "typetrx", "gqr", apiRequestBuilder);
                        ResponseHandler responseListener = new ResponseHandler(callback);

                        apiRequest.responseType = 2;
                        apiRequest.listener = responseListener;
                        // The finished request is handed to the shared RequestQueue singleton,
                        // with ResponseHandler relaying the reply to the toast callback.
                        RequestQueue.getInstance().addRequest(apiRequest);
                    }

                    @Override
                    public void onError(String data) {
                        // On token failure the error text is shown and no request is queued.
                        Toast.makeText(QR_GQR.this, data, Toast.LENGTH_LONG).show();
                    }
                });
                break;
        }
    }
}
