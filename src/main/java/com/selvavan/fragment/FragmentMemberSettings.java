package com.selvavan.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.m_2;

import alert.ActivityContextHelper;

import app.transfer.contacts.ApiUrls;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.ApiClient;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.selvavan.R;
import com.selvavan.activity.SplashScreen;
import com.selvavan.activity.UserFAQ;
import com.selvavan.activity.UserPinAccess;
import com.selvavan.activity.UserTOS;

import config.AppConfig;

import app.storage.AppDatabaseHelper;
import app.storage.LocalDataManager;

import queue.RequestQueue;

import listeners.BarcodeSaveListener;
import listeners.CancelDialogListener;

import network.ApiRequest;

import app.response.QrCodeCallback;
import app.response.ServiceHolder;
import app.response.TokenFetcher;

import app.session.LogoutData;
import app.session.LogoutHandler;
import app.session.TokenSaver;
import app.session.TokenStore;

import com.androidnetworking.AndroidNetworking;

import util.AppUtils;

import java.util.zip.CRC32;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields are public so that FragmentMemberSettings_ViewBinding can assign them directly.
 */
public class FragmentMemberSettings extends m_2 {

    public View rootView;
    /**
     * Copied from the user row's JSON in I; each value stays null if the row is missing or its key
     * fails to parse.
     */
    public String profileName;
    public String memberCode;
    public String userEmail;
    public String userId;
    public String userKey;
    @BindView
    public TextView fms_name;
    @BindView
    public TextView fms_phone;
    @BindView
    public TextView fms_email;
    @BindView
    public TextView fms_member_code;
    @BindView
    public LinearLayout fms_pin;
    @BindView
    public LinearLayout fms_kebijakan;
    @BindView
    public LinearLayout fms_layanan_informasi;
    @BindView
    public LinearLayout barcode_gqr;
    @BindView
    public LinearLayout barcode_key;
    @BindView
    public TextView txt_barcode_key;
    @BindView
    public TextView fms_logout;
    @BindView
    public TextView fragment_webview_title;
    public KProgressHUD progressHud;

    public static void showResultDialog(FragmentMemberSettings that, final String title, final String notification) {
        that.progressHud.a();
        ActivityContextHelper activityHelper = ActivityContextHelper.from(that.i());
        activityHelper.setTitle(title);
        activityHelper.setMessage("" + notification);
        activityHelper.setColor(Color.RED);
        activityHelper.show();
    }

    @Override
    public void I(Bundle savedInstanceState) {
        F = true;

        AndroidNetworking.initialize(m(), AppConfig.get());

        //<editor-fold desc="SQLite @ Select QUI">
        Cursor cursor = AppUtils.query(i().getApplicationContext(), "SELECT * FROM `user`", null, 0);
        // With no user row, every profile field stays null. If the JSON lacks a key, getString
        // throws on it and the fields before it keep their values; a missing user_email leaves
        // profileName, userId and userKey set but userEmail and memberCode null.
        if (cursor.getCount() > 0) {
            String user_item = cursor.getString(cursor.getColumnIndex("data"));
            JSONObject user = null;
            try {
                user = new JSONObject(user_item);
                profileName = user.getString("profile_name");
                userId = user.getString("user_id");
                userKey = user.getString("user_key");
                userEmail = user.getString("user_email");
                memberCode = user.getString("profile_kkmi_member_code");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else Log.d("SQLite @ Select QUI ", "Failed");
        //</editor-fold>

        fragment_webview_title.setText("Setting");
        // setText with null leaves a view empty, but the phone line is a concatenation: userId
        // 81234 shows as 081234, and a null userId shows as 0null.
        fms_name.setText(profileName);
        fms_phone.setText("0" + userId);
        fms_email.setText(userEmail);
        fms_member_code.setText(memberCode);

        final Context mContext = rootView.getContext();
        // Built once here and stored in progressHud, so every listener below shares this one
        // instance.
        KProgressHUD hud = new KProgressHUD(mContext);
        hud.e(1);
        hud.b(false);
        hud.f = 2;
        hud.c(0.5f);
        progressHud = hud;

        //<editor-fold desc="SQLite @ Select QB">
        Cursor barcodeCursor = AppUtils.query(i().getApplicationContext(), "SELECT * FROM `barcode`", null, 0);
        if (barcodeCursor.getCount() > 0) {
            // If the key column is null, txt_barcode_key keeps the text it already has from the
            // layout.
            if (barcodeCursor.getString(barcodeCursor.getColumnIndex("key")) != null) {
                String barcodeKey = barcodeCursor.getString(barcodeCursor.getColumnIndex("key"));
                // The checksum covers the key's bytes in the platform default charset. getValue
                // returns the unsigned 32-bit result in a long, so the text is a decimal from 0 to
                // 4294967295 and never negative.
                CRC32 crc32 = new CRC32();
                crc32.update(barcodeKey.getBytes());
                txt_barcode_key.setText(crc32.getValue() + "");
            }
            Log.i("SQLite @ Select QB ", "Success");
        } else Log.d("SQLite @ Select QB ", "Failed");
        //</editor-fold>

        fms_kebijakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens UserTOS with registrasi=no; the FAQ row below sends the same extra to
                // UserFAQ.
                Intent intent = new Intent(m(), UserTOS.class);
                intent.putExtra("registrasi", "no");
                FragmentMemberSettings.this.startActivity(intent);
            }
        });

        fms_layanan_informasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(m(), UserFAQ.class);
                intent.putExtra("registrasi", "no");
                FragmentMemberSettings.this.startActivity(intent);
            }
        });

        fms_pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(i(), UserPinAccess.class);
                intent.putExtra("import", "pinsetting");
                FragmentMemberSettings.this.startActivity(intent);
            }
        });

        barcode_gqr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressHud.d("Memproses Data");
                progressHud.f();

                // Two asynchronous steps: TokenFetcher obtains an access token through TokenSaver,
                // and only that token's onSuccess builds and queues the QR request, so no request
                // goes out without a token.
                TokenStore tokenStore = new TokenStore();
                Context mContext = FragmentMemberSettings.this.m();
                TokenStore.TokenListener tokenListener = new TokenStore.TokenListener() {
                    @Override
                    public void onSuccess(String access_token) {
                        Log.e("GQR : ", "" + userId);

                        ServiceHolder serviceHolder = new ServiceHolder(FragmentMemberSettings.this.m());
                        FragmentMemberSettings settings = FragmentMemberSettings.this;
                        String requestUserId = settings.userId;
                        String requestUserKey = settings.userKey;
                        ServiceHolder.HolderListener holderListener = new ServiceHolder.HolderListener() {
                            public void onError(String errors) {
                                Log.e("GQR 2", errors);

                                progressHud.a();
                            }
                        };
                        String url = ApiUrls.gqrBrandFavouriteUrl;
                        ApiRequest.ApiRequestBuilder builder = new ApiRequest.ApiRequestBuilder<>(url);
                        builder.bodyParameters.put("user_id", requestUserId);
                        builder.bodyParameters.put("user_key", requestUserKey);
                        // The access token is added under the name api_token alongside the user_id
                        // and user_key body parameters. QrCodeCallback handles the response, and
                        // its errors reach holderListener.
                        ApiRequest request = AppUtils.buildRequest(builder.bodyParameters, "api_token", access_token, builder);
                        QrCodeCallback qrCodeCallback = new QrCodeCallback(serviceHolder, holderListener);
                        request.responseType = 2;
                        request.listener = qrCodeCallback;
                        // The request is queued on the shared RequestQueue singleton instead of
                        // being sent here.
                        RequestQueue.getInstance().add(request);
                    }

                    @Override
                    public void onError(String errors) {
                        Log.e("GQR 3", errors);

                        progressHud.a();
                    }
                };

                // Initialized again with the current context before the token fetch, as in the
                // other network paths in this class.
                AndroidNetworking.initialize(mContext, AppConfig.get());

                TokenFetcher.fetchToken(new TokenSaver(tokenStore, mContext, tokenListener));
            }
        });

        barcode_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = FragmentMemberSettings.this.i().getApplicationContext();

                //<editor-fold desc="SQLite @ Clear">
                AppDatabaseHelper databaseHelper = new AppDatabaseHelper(context);
                // The delete runs before the dialog appears, so choosing CANCEL does not bring
                // back the old key.
                String sql = "DELETE FROM `barcode`";
                try {
                    databaseHelper.getWritableDatabase().execSQL(sql);
                    Log.i("SQLite @ Clear ", "Success");
                } catch (SQLiteException ex) {
                    Log.d("SQLite @ Clear ", ex.getMessage());
                }
                //</editor-fold>

                AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext());
                builder.setTitle("Barcode Key");
                builder.setMessage("Silahkan klik NEXT untuk Mendapatkan Barcode Key baru");
                // Each button gets its own listener, and both receive the fragment.
                builder.setPositiveButton("NEXT", new BarcodeSaveListener(FragmentMemberSettings.this));
                builder.setNegativeButton("CANCEL", new CancelDialogListener(FragmentMemberSettings.this));
                builder.show();
            }
        });

        fms_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog does nothing until OK is pressed; TIDAK only closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(m());
                builder.setTitle("Keluar dari aplikasi ?");
                builder.setMessage("Untuk keluar dari aplikasi silahkan klik tombol \"OK\"");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int id) {
                        progressHud.d("Memproses");
                        progressHud.f();

                        // logoutData gathers what the request needs: the token hash as userKey,
                        // and from the user row, user_id and user_key, the latter stored as
                        // apiToken.
                        LogoutData logoutData = new LogoutData();
                        Context context = FragmentMemberSettings.this.m();
                        LogoutData.LogoutListener logoutListener = new LogoutData.LogoutListener() {
                            @Override
                            public void onError(final String result) {
                                dialog.cancel();
                                dialog.dismiss();

                                progressHud.a();
                                showResultDialog(FragmentMemberSettings.this, "Logout", "" + result);
                            }

                            @Override
                            public void onSuccess(String result) {
                                // On success, local tables are cleared before the screen switches,
                                // so SplashScreen starts with no stored session data.
                                new LocalDataManager(FragmentMemberSettings.this.m()).clearTables();

                                // SplashScreen is started and then the host activity is finished,
                                // which takes this screen out of the back stack.
                                FragmentMemberSettings.this.startActivity(new Intent(FragmentMemberSettings.this.i(), SplashScreen.class));
                                FragmentMemberSettings.this.i().finish();
                            }
                        };

                        AndroidNetworking.initialize(context, AppConfig.get());

                        //<editor-fold desc="SQLite @ Select QT">
                        AppDatabaseHelper token_databaseHelper = new AppDatabaseHelper(context);
                        String token_sql = "SELECT * FROM `token`";
                        SQLiteDatabase token_database = token_databaseHelper.getReadableDatabase();
                        Cursor cursor = token_database.rawQuery(token_sql, null);
                        // On an empty table moveToPosition returns false, and the getCount check
                        // below skips the read.
                        cursor.moveToPosition(0);
                        if (cursor.getCount() > 0) {
                            logoutData.userKey = cursor.getString(cursor.getColumnIndex("hash"));
                            Log.i("SQLite @ Select QT ", "Success");
                        } else Log.d("SQLite @ Select QT ", "Failed");
                        //</editor-fold>

                        //<editor-fold desc="SQLite @ Select QUI">
                        Cursor userCursor = AppUtils.query(context, "SELECT * FROM `user`", null, 0);
                        if (userCursor.getCount() > 0) {
                            String user_item = userCursor.getString(userCursor.getColumnIndex("data"));
                            JSONObject user = null;
                            try {
                                user = new JSONObject(user_item);
                                logoutData.userId = user.getString("user_id");
                                logoutData.apiToken = user.getString("user_key");
                                // The value is not kept, but if user_email is missing the call
                                // still throws into the catch, after userId and apiToken are
                                // already set.
                                user.getString("user_email");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Log.i("SQLite @ Select QUI ", "Success");
                        } else Log.d("SQLite @ Select QUI ", "Failed");
                        //</editor-fold>

                        new ApiClient().request(context, logoutData.userKey, new LogoutHandler(logoutData, logoutListener));
                        // The confirm dialog closes as soon as the request starts, before any
                        // listener result arrives.
                        dialog.cancel();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("TIDAK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_member_settings, container, false);
        // ButterKnife finds FragmentMemberSettings_ViewBinding and fills every @BindView field
        // from rootView.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

}
