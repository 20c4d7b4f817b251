/*
 * Sends the one-time code that the user types, using data saved locally by the earlier
 * identification step. onCreate reads the first `user` row as JSON and the first `otp` row's time.
 * It then shows whether the code went by e-mail or SMS and posts an OtpCountdownTask on the
 * main-thread handler. Up to six digits fill otpInput and the PinView. The verify button locks
 * input, loads the stored token hash and user_id into verifyRepository, and sends otpInput through
 * ApiClient with an OtpRequester. clearUserAndShowMessage wipes the `user` table, shows a red
 * alert and unlocks input.
 */
package com.selvavan.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.session.OtpRequester;
import app.session.UserState;
import app.session.UserUidHandler;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chaos.view.PinView;
import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.selvavan.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.iid.FirebaseInstanceId;
import com.kaopiz.kprogresshud.KProgressHUD;

import alert.ActivityContextHelper;
import api.ApiClient;
import base.BaseActivity;
import config.AppConfig;
import app.storage.AppDatabaseHelper;
import androidx.core.text.HtmlCompat;
import io.paperdb.Paper;

import com.davidmiguel.numberkeyboard.NumberKeyboardListener;
import loader.ActivityDataLoader;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

import com.androidnetworking.AndroidNetworking;
import app.callback.IdentificationVerifyCallback;
import app.callback.OtpCountdownTask;
import app.callback.UserIdentificationVerifyCallback;
import util.AppUtils;

@SuppressLint("StaticFieldLeak")
public class UserIdentificationVerify extends BaseActivity implements NumberKeyboardListener, View.OnClickListener {

    @BindView(R.id.btn_user_varify_otp) public FancyButton btn_user_varify_otp;
    @BindView(R.id.signin_text_terms_and_condition) public TextView signin_text_terms_and_condition;
    @BindView(R.id.layout_tujuan) public View bottomSheet;
    @BindView(R.id.txt_connecting_to_server) public TextView txt_connecting_to_server;
    @BindView(R.id.firstPinView) public PinView firstPinView;
    @BindView(R.id.otp_receiver) public TextView otp_receiver;
    public KProgressHUD progressHud;

    /**
     * Holds 0 to 6 digits and is sent as-is when the verify button is tapped.
     */
    public String otpInput = "";
    /**
     * Stays null when the `user` row is missing, its data is empty, or the data is not valid JSON;
     * the receiver text is then left unset.
     */
    public JSONObject userData;

    public UserState verifyRepository = new UserState();
    public String dateFormatPattern = "yyyy-MM-dd HH:mm:ss";
    /**
     * The `time` value that UserIdentification.insertOtpAndNavigate stores; null when the `otp`
     * table is empty.
     */
    public String otpTime;

    public boolean inputEnabled = true;

    /**
     * Deletes all `user` rows, only logging a failure, then shows a red alert and reverses the
     * three changes the verify button makes. It touches bound views, so it may run only after
     * ButterKnife.bind; onCreate calls it after binding when stored data is missing.
     */
    public static void clearUserAndShowMessage(UserIdentificationVerify context, String title, String message) {
        Context application_context = context.getApplicationContext();
        SQLiteOpenHelper helper = new AppDatabaseHelper(application_context);
        try {
            SQLiteDatabase sql_user = helper.getWritableDatabase();
            sql_user.execSQL("DELETE FROM `user`");
            Log.i("SQLite @ Clear ", "Success");
        } catch (SQLiteException e) {
            Log.d("SQLite @ Clear ", "Failed");
        }
        ActivityContextHelper x_alert = ActivityContextHelper.create(context);
        AppUtils.showAlert(x_alert, title, message, "", Color.RED);
        context.inputEnabled = true;
        context.btn_user_varify_otp.setEnabled(true);
        context.txt_connecting_to_server.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view)
    {

        switch (view.getId())
        {
            case R.id.signin_otp_clear :
                // Clearing is ignored while a verification request is in flight.
                if (inputEnabled)
                {
                    otpInput = "";
                    firstPinView.setText("" + otpInput);
                } break;

            case R.id.btn_user_varify_otp :

                inputEnabled = false;
                btn_user_varify_otp.setEnabled(false);
                txt_connecting_to_server.setVisibility(View.VISIBLE);

                UserIdentificationVerifyCallback callback = new UserIdentificationVerifyCallback(UserIdentificationVerify.this);
                AndroidNetworking.initialize(this, AppConfig.get());
                Paper.init(this);

                // Stored access token
                Cursor cursorToken = new AppDatabaseHelper(this).getReadableDatabase().rawQuery("SELECT * FROM `token`", null);
                // On an empty cursor moveToPosition(0) returns false, so the getCount check guards
                // the read; only the first row's hash is used.
                cursorToken.moveToPosition(0);
                if (cursorToken.getCount() > 0) {
                    verifyRepository.tokenHash = cursorToken.getString(cursorToken.getColumnIndex("hash"));
                    Log.i("SQLite @ Select QT ", "Success");
                } else {
                    Log.d("SQLite @ Select QT ", "Failed");
                }
                cursorToken.close();

                // Stored user id
                Cursor cursorUserId = new AppDatabaseHelper(this).getReadableDatabase().rawQuery("SELECT * FROM `user`", null);
                cursorUserId.moveToPosition(0);
                if (cursorUserId.getCount() > 0) {
                    String raw_data = cursorUserId.getString(cursorUserId.getColumnIndex("data"));
                    try {
                        // A parse failure only prints the stack trace, and userId keeps its
                        // previous value.
                        verifyRepository.userId = new JSONObject(raw_data).getString("user_id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.i("SQLite @ Select QUI ", "Success");
                } else {
                    Log.d("SQLite @ Select QUI ", "Failed");
                }
                cursorUserId.close();

                // UserUidHandler gets the same verifyRepository object that the request on the
                // next line carries.
                FirebaseInstanceId.f().g().addActivityListener(this, new UserUidHandler(verifyRepository));
                // If the token table was empty, tokenHash still holds whatever it held before this
                // tap.
                new ApiClient().request(this, verifyRepository.tokenHash, new OtpRequester(verifyRepository, this, otpInput, callback));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_identification_verify);
        // This must follow setContentView, because clearUserAndShowMessage below touches the bound
        // views.
        ButterKnife.bind(this, getWindow().getDecorView());
        Paper.init(this);

        ActivityDataLoader.load(this, "useraccess", new IdentificationVerifyCallback(UserIdentificationVerify.this));
        Cursor cursorUser = new AppDatabaseHelper(this).getReadableDatabase().rawQuery("SELECT * FROM `user`", null);

        cursorUser.moveToPosition(0);
        // There are three outcomes: non-empty data is parsed into userData, while empty data and a
        // missing row each show an error. A JSON parse failure is only logged.
        if (cursorUser.getCount() > 0) {
            String raw_data = cursorUser.getString(cursorUser.getColumnIndex("data"));
            if (raw_data.length() > 0) {
                try {
                    userData = new JSONObject(raw_data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("SQLite_E", e.toString());
                }
            }
            else clearUserAndShowMessage(UserIdentificationVerify.this, "Identification", "User Identification Data SQLite Tidak tersedia");
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.i("Inderntification", "User belum teridentification !");
            clearUserAndShowMessage(UserIdentificationVerify.this, "Notifikasi", "Does not have token data on device !");
            Log.d("SQLite @ Select QUI ", "Failed");
        }

        // This is checked separately from the user row, so each missing piece raises its own
        // alert.
        Cursor cursorOTP = new AppDatabaseHelper(this).getReadableDatabase().rawQuery("SELECT * FROM `otp`", null);
        cursorOTP.moveToPosition(0);
        if (cursorOTP.getCount() > 0) {
            otpTime = cursorOTP.getString(cursorOTP.getColumnIndex("time"));
            Log.i("SQLite @ Select QOT ", "Success");
        } else {
            clearUserAndShowMessage(UserIdentificationVerify.this, "Notifikasi", "Does not have OTP data on device !");
            Log.d("SQLite @ Select QOT ", "Failed");
        }

        progressHud = new KProgressHUD(UserIdentificationVerify.this);
        progressHud.e(1);
        progressHud.b(false);
        progressHud.f = 2;
        progressHud.c(0.5f);

        signin_text_terms_and_condition.setText(HtmlCompat.fromHtml("", 0));
        if (userData != null) {
            try {
                // Only the string "1" selects the e-mail text; any other value shows SMS and
                // prefixes user_id with +62. A missing key lands in the catch, and the text stays
                // unset.
                if (userData.getString("user_email_verify").equals("1")) {
                    otp_receiver.setText(HtmlCompat.fromHtml("Kode OTP telah dikirim melalui <font color=\"red\">E-Mail</font><br><b>To : " + userData.getString("user_email") + "</b>", 0));
                } else {
                    otp_receiver.setText(HtmlCompat.fromHtml("Kode OTP telah dikirim melalui <font color=\"red\">SMS</font><br><b>To : +62 " + userData.getString("user_id") + "</b>", 0));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("JSON_DATAUSER", e.toString());
            }
        }

        BottomSheetBehavior<View> sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        sheetBehavior.A(new BottomSheetBehavior.BottomSheetCallback()
        {

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset)
            {

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState)
            {

            }
        });

        // Custom Keyboard
        NumberKeyboard keyboard = findViewById(R.id.numberKeyboard);
        // Key presses arrive at onNumberClicked and onRightAuxButtonClicked.
        keyboard.setListener(this);
        keyboard.setEnabled(false);

        // run timer
        postedRunnable = new OtpCountdownTask(UserIdentificationVerify.this);
        // Even with a zero delay, the task runs on a later pass of the main looper, after onCreate
        // returns.
        handler.postDelayed(postedRunnable, 0);
    }

    /**
     * Field initializers run before onCreate, so handler exists there although it is declared
     * lower down. The no-argument constructor binds it to the creating thread's looper.
     */
    public Handler handler  = new Handler();
    public Runnable postedRunnable;

    @Override
    public void onNumberClicked(int digit)
    {
        if (inputEnabled) {
            // The length is checked before appending, so the sixth digit is accepted at length 5
            // and a seventh is ignored. Unlike phone entry, leading zeros are kept.
            if (otpInput.length() < 6) {
                otpInput = otpInput + digit;
                firstPinView.setText("" + otpInput);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRightAuxButtonClicked()
    {
        if (inputEnabled) {
            if (!otpInput.isEmpty()) {
                // Drops only the last digit; backspace on an empty code does nothing.
                otpInput = otpInput.substring(0, otpInput.length() - 1);
                firstPinView.setText("" + otpInput);
            }
        }
    }

    @Override
    public void onLeftAuxButtonClicked()
    {
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }
}
