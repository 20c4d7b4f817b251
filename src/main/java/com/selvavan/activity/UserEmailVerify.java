/*
 * Runs a two-stage e-mail verification screen: the user first types an e-mail and confirms it in a
 * dialog, then enters a six-digit OTP on an on-screen number keyboard. onCreate reads the first
 * user row and the first otp row from the local SQLite database, and a usable stored e-mail sends
 * the screen straight to the OTP stage through showOtpStage. The fields otpStage and keypadLocked
 * are shared state that gate every key press, both clear buttons and the verify button, and the
 * dialog listeners and callback objects receive the activity itself. Submitting the OTP collects
 * the stored token hash, user id and e-mail into one EmailVerifyData, passes it to a
 * ProfileUidHandler and to ApiClient with a ProfileVerifier, and then disables the button;
 * showErrorAlert undoes that state.
 */
package com.selvavan.activity;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import base.BaseActivity;
import app.callback.EmailChangeConfirmListener;
import app.callback.EmailDismissListener;
import app.callback.EmailVerifyClickListener;
import app.callback.EmailVerifyDismissListener;
import app.callback.EmailOtpCountdownTask;
import app.callback.PinSettingCallback;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.androidnetworking.AndroidNetworking;
import config.AppConfig;
import api.ApiClient;
import app.session.LoginData;
import app.session.ProfileUidHandler;
import app.session.ProfileVerifier;
import app.session.EmailVerifyData;
import app.storage.AppDatabaseHelper;
import androidx.core.text.HtmlCompat;
import alert.ActivityContextHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chaos.view.PinView;
import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.selvavan.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Objects;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

import com.davidmiguel.numberkeyboard.NumberKeyboardListener;

public class UserEmailVerify extends BaseActivity implements NumberKeyboardListener, View.OnClickListener {
    /**
     * The EmailOtpCountdownTask last posted on handler; onCreate and showOtpStage each create a
     * new one when they start the countdown.
     */
    public Runnable countdownRunnable;
    public KProgressHUD progressHud;
    /**
     * The "time" column of the first otp row, read in onCreate; it stays null when that table is
     * empty.
     */
    public String otpTime;
    public LoginData sessionStore = new LoginData();
    /**
     * otpCode holds the digits typed so far, from 0 to 6 characters. userEmail comes from the
     * stored user JSON and stays null when there is no row or parsing fails.
     */
    public String otpCode = "", userEmail;
    /**
     * The screen starts in the e-mail stage with the keyboard locked; otpStage becomes true only
     * in showOtpStage.
     */
    public boolean keypadLocked = true, otpStage = false;
    /**
     * Created while the activity is constructed on the main thread, so posted tasks run there and
     * may touch views.
     */
    public Handler handler = new Handler();
    public String dateFormatPattern = "yyyy-MM-dd HH:mm:ss";
    /**
     * The parsed user row from onCreate, or null when the row is missing or unparseable.
     */
    public JSONObject userJson;
    /**
     * Created in onCreate and reused by every showEmailInfoDialog call.
     */
    public AlertDialog.Builder builder;

    /**
     * These fields are assigned by the UserEmailVerify_ViewBinding constructor and are read by the
     * static helper and the callback classes.
     */
    @BindView
    public LinearLayout layout_block_a, layout_block_b;
    @BindView
    public View bottomSheet;
    @BindView
    public ImageView block_a_email_title_icon, block_a_signin_otp_clear;
    @BindView
    public ImageButton block_b_signin_otp_clear, btn_user_emil_info;
    @BindView
    public PinView block_b_firstPinView;
    @BindView
    public EditText block_a_input_email;
    @BindView
    public NumberKeyboard numberKeyboard;
    @BindView
    public TextView signin_text_terms_and_condition, txt_connecting_to_server, block_a_otp_receiver, block_b_otp_receiver, changeEmail;
    @BindView
    public FancyButton btn_user_varify;

    /**
     * Static so it can take the activity as a parameter. It resets the screen for a retry: the
     * keypad is locked in the e-mail stage and unlocked in the OTP stage, the verify button is
     * re-enabled and the connecting label is hidden. This undoes what a dispatched OTP request sets.
     */
    public static void showErrorAlert(UserEmailVerify verify, String title, String message) {
        Objects.requireNonNull(verify);
        ActivityContextHelper alert = ActivityContextHelper.create(verify);
        alert.setTitle(title);
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // on.
        alert.setMessage(message + "");
        alert.setBackgroundColor(Color.RED);
        alert.show();
        verify.keypadLocked = !verify.otpStage;
        verify.btn_user_varify.setEnabled(true);
        verify.txt_connecting_to_server.setVisibility(View.GONE);
        // The progress HUD is not created yet when this runs early in onCreate
        if (verify.progressHud != null) {
            verify.progressHud.a();
        }
    }

    /**
     * Uses the shared builder, so it must run after onCreate has created it; each call sets the
     * same title, message and button again before showing a new dialog.
     */
    public final void showEmailInfoDialog(){
        builder.create();

        // Mengatur judul dialog
        builder.setTitle("Informasi E-Mail");
        builder.setIcon(R.drawable.ic_info_black_24dp);
        builder.setMessage("Harap masukan E-Mail anda dan akan kami kirimkan Kode OTP untuk proses Verifikasi akun.\n\nDiwajibkan E-Mail yang anda gunakan tidak Berubah-ubah !");
        // Not cancelable, so the dialog closes only through its CANCEL button.
        builder.setCancelable(false);

        // Menambahkan tombol-tombol aksi pada dialog
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss(); // Menutup dialog
            }
        });

        builder.show();
    }

    public final void showOtpStage() {
        this.otpStage = true;
        this.btn_user_varify.setEnabled(true);
        this.numberKeyboard.setEnabled(true);
        this.keypadLocked = false;

        this.layout_block_a.setVisibility(View.GONE);
        this.layout_block_b.setVisibility(View.VISIBLE);
        this.btn_user_varify.setText("Verifikasi");
        // Flag 0 is legacy HTML mode, so the font tag becomes a red span and the br tag a line
        // break before the address.
        this.block_b_otp_receiver.setText(HtmlCompat.fromHtml("Kode OTP telah dikirim melalui <font color=\"red\">E-Mail</font><br>To : "+this.userEmail, 0));
        this.numberKeyboard.setVisibility(View.VISIBLE);
        signin_text_terms_and_condition.setVisibility(View.VISIBLE);

        //SETTING TIMER
        this.handler.postDelayed(this.countdownRunnable, 0);
        if (userEmail != "null"){
            this.countdownRunnable = new app.callback.EmailOtpCountdownTask(this);
            // A delay of 0 queues the task for the next pass of the main looper rather than
            // running it inline.
            this.handler.postDelayed(this.countdownRunnable, 0);
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_user_emil_info:
                showEmailInfoDialog();
                break;
            case R.id.btn_user_varify:
                // The empty check comes first for its own message. Because onNumberClicked stops
                // at 6 digits, a length of at least 6 means exactly six here.
                if (this.otpStage) {
                    if (!this.otpCode.isEmpty()) {
                        if (this.otpCode.length() >= 6) {
                            // Locks the keypad so the code cannot change while the request is out;
                            // showErrorAlert unlocks it again in this stage.
                            this.keypadLocked = true;
                            EmailVerifyData sessionData = new EmailVerifyData();
                            // Snapshot of the code that ProfileVerifier will check.
                            String enteredOtp = this.otpCode;
                            PinSettingCallback pinCall = new PinSettingCallback(this);
                            //B.Hash
                            AndroidNetworking.initialize(this, AppConfig.get());
                            AppDatabaseHelper tokenDbHelper = new AppDatabaseHelper(this);
                            SQLiteDatabase tokenDb = tokenDbHelper.getReadableDatabase();
                            String sqlToken = "SELECT * FROM `token`";
                            Cursor tokenCursor = tokenDb.rawQuery(sqlToken, null);
                            // Only the first row is used. On an empty table the move fails, the
                            // count check below is false and only a log line is written.
                            tokenCursor.moveToPosition(0);
                            if (tokenCursor.getCount() > 0) {
                                // The token hash used as the key for ApiClient.request below; it
                                // is left unassigned when the token table is empty.
                                sessionData.userKey = tokenCursor.getString(tokenCursor.getColumnIndex("hash"));

                                Log.i("SQLite @ Select QT ", "Success");
                            } else {
                                Log.d("SQLite @ Select QT ", "Failed");
                            }
                            AppDatabaseHelper userDbHelper = new AppDatabaseHelper(this);
                            SQLiteDatabase userDb = userDbHelper.getReadableDatabase();
                            String sqlUser = "SELECT * FROM `user`";
                            Cursor userCursor = userDb.rawQuery(sqlUser, null);
                            userCursor.moveToPosition(0);
                            if (userCursor.getCount() > 0) {
                                String data = userCursor.getString(userCursor.getColumnIndex("data"));
                                try {
                                    JSONObject userData = new JSONObject(data);
                                    // A JSONException skips the remaining fields but does not stop
                                    // the request below.
                                    sessionData.userId = userData.getString("user_id");
                                    // The e-mail saved when the OTP was sent goes to
                                    // emailVerifyUrl.
                                    sessionData.userEmail = userData.getString("user_email");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Log.i("SQLite @ Select QUI ", "Success");
                            } else {
                                Log.d("SQLite @ Select QUI ", "Failed");
                            }
                            // The same sessionData object goes to ProfileUidHandler here and to
                            // ProfileVerifier below, so both see the values filled above.
                            FirebaseInstanceId.f().g().f(this, new app.session.ProfileUidHandler(sessionData));

                            ApiClient apiClient = new ApiClient();
                            apiClient.request(this, sessionData.userKey,
                                    new app.session.ProfileVerifier(sessionData, this, enteredOtp, pinCall)
                            );

                            // Disabled after dispatch; showErrorAlert re-enables the button and
                            // hides the connecting label.
                            this.btn_user_varify.setEnabled(false);
                            this.txt_connecting_to_server.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(this.getApplicationContext(), "Harap lengkapi Kode OTP !", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this.getApplicationContext(), "Harap masukan Kode OTP !", Toast.LENGTH_LONG).show();
                    }

                } else {
                    // In the e-mail stage the button only opens a confirmation dialog. NEXT goes
                    // to EmailVerifyClickListener and CANCEL to EmailVerifyDismissListener, and
                    // each receives this activity.
                    if (!this.block_a_input_email.getText().toString().isEmpty()) {
                        // Kept locked while the confirmation dialog is open.
                        this.keypadLocked = true;
                        // Prefixing "" gives the string form of the field's Editable.
                        String email = ""+this.block_a_input_email.getText();
                        AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(this);
                        confirmBuilder.setTitle("Konfirmasi E-Mail");
                        confirmBuilder.setIcon(R.drawable.ic_info_black_24dp);
                        confirmBuilder.setMessage("Kami akan mengirimkan Kode OTP Ke alamat E-Mail :\n\n"+email+"\n\nJika sudah benar silahkan klik 'NEXT' untuk proses pengiriman Kode OTP");
                        // Not cancelable, so the dialog closes only through one of its two
                        // listeners.
                        confirmBuilder.setCancelable(false);
                        confirmBuilder.setPositiveButton("NEXT", new EmailVerifyClickListener(this));
                        confirmBuilder.setNegativeButton("CANCEL",new EmailVerifyDismissListener(this));
                        confirmBuilder.show();
                    } else {
                        this.keypadLocked = false;
                        Toast.makeText(this.getApplicationContext(), "Harap masukan E-Mail !", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.block_a_signin_otp_clear:
                // In the e-mail stage the field is cleared only while keypadLocked is true, which
                // is its starting value and the value showErrorAlert restores in that stage.
                if (!this.otpStage && this.keypadLocked) {
                    this.block_a_input_email.setText("");
                }
                break;
            case R.id.block_b_signin_otp_clear:
                // The OTP is cleared only while the keypad is unlocked, so a code already being
                // verified cannot be wiped.
                if (this.otpStage && !this.keypadLocked) {
                    this.otpCode = "";
                    block_b_firstPinView.setText(this.otpCode+"");
                }
                break;
            case R.id.changeEmail:
                // Relies on userJson that onCreate loaded from the user row. Without one, "null"
                // goes on and the listener shows its error toast.
                String json = String.valueOf(userJson);
                Log.i("USER JSON 1: ", json);
                AlertDialog.Builder changeBuilder = new AlertDialog.Builder(this);

                // Mengatur judul dialog
                changeBuilder.setTitle("Perubahan E-Mail");
                String changeMessage = this.userEmail+" adalah alamat E-Mail yang telah ter-Registrasi\n\nApakah anda ingin merubah E-Mail sebelumnya?, Jika ya.. silahkan Klik \"NEXT\" Untuk melanjutkan perubahan alamat E-Mail";

                changeBuilder.setMessage(changeMessage);

                // Menambahkan tombol-tombol aksi pada dialog
                changeBuilder.setPositiveButton("NETXT", new EmailChangeConfirmListener(this, json));
                changeBuilder.setNegativeButton("CLOSE", new EmailDismissListener(this));

                changeBuilder.create().show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AndroidNetworking.initialize(this.getApplicationContext(), AppConfig.get());
        setContentView(R.layout.user_email_verify);

        //Butterknife binding
        ButterKnife.a(this, getWindow().getDecorView());

        //Read Database SQLITE
        AppDatabaseHelper userDbHelper = new AppDatabaseHelper(this);
        SQLiteDatabase userDb = userDbHelper.getReadableDatabase();
        String sqlUser = "SELECT * FROM `user`";
        Cursor userCursor = userDb.rawQuery(sqlUser, null);
        userCursor.moveToPosition(0);
        if (userCursor.getCount() > 0) {
            String data = userCursor.getString(userCursor.getColumnIndex("data"));
            // An empty data string raises the error alert. Unparseable JSON only logs and leaves
            // userEmail null, so the screen stays in the e-mail stage.
            if(data.length() > 0 ){
                try {
                    userJson = new JSONObject(data);
                    userEmail = userJson.getString("user_email");
                    Log.i("USER JSON UTAMA: ", userJson.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("SQLite_E",e.toString());
                }
            }else{
                showErrorAlert(this, "Identification", "User Identification Data Tidak tersedia");
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.i("Inderntification", "User belum teridentification !");
            Log.d("SQLite @ Select QUI ", "Failed");
        }

        //Read SQLLite OTP
        AppDatabaseHelper otpDbHelper = new AppDatabaseHelper(this);
        SQLiteDatabase otpDb = otpDbHelper.getReadableDatabase();
        String sqlOtp = "SELECT * FROM `otp`";
        Cursor otpCursor = otpDb.rawQuery(sqlOtp, null);
        otpCursor.moveToPosition(0);
        if (otpCursor.getCount() > 0) {
            otpTime = otpCursor.getString(otpCursor.getColumnIndex("time"));
            // Accepts neither a missing e-mail nor the text "null", which org.json's getString
            // returns for a JSON null value. For example, {"user_email":null} starts no countdown.
            if (userEmail != null && !userEmail.equals("null")){
                countdownRunnable = new app.callback.EmailOtpCountdownTask(this);
                this.handler.postDelayed(countdownRunnable, 0);
            }
            Log.i("SQLite @ Select QOT ", "Success");
        } else {
            Log.d("SQLite @ Select QOT ", "Failed");
        }

        // Must be created before showEmailInfoDialog on the next line, which reuses it.
        builder = new AlertDialog.Builder(this);
        showEmailInfoDialog();

        //Progres hud
        KProgressHUD progress  = new KProgressHUD(this);
        this.progressHud = progress;
        progress.e(1);
        progress.b(false);
        progress.f = 2;
        progress.c(0.5f);
        this.signin_text_terms_and_condition.setText(HtmlCompat.fromHtml("", 0));

        //BOTTOM SHEET
        BottomSheetBehavior.y(this.bottomSheet).A(new BottomSheetBehavior.d_2() {
            @Override
            public void a(View view, float f) {
            }

            @Override
            public void b(View view, int i) {
            }
        });

        // Disabled first so the keyboard stays off in the e-mail stage; showOtpStage below enables
        // it again when a usable e-mail is stored.
        NumberKeyboard keyboard = findViewById(R.id.numberKeyboard);
        keyboard.setListener(this);
        keyboard.setEnabled(false);
        // With a usable stored e-mail the screen opens directly in the OTP stage, after the info
        // dialog has been shown.
        if (userEmail != null && !userEmail.equals("null")) {
            showOtpStage();
        }
    }

    @Override
    public void onNumberClicked(int value) {
        if (!this.keypadLocked && this.otpStage && this.otpCode.length() < 6) {
            this.otpCode = this.otpCode+value;
            block_b_firstPinView.setText(this.otpCode+"");
        }
    }

    @Override
    public void onRightAuxButtonClicked() {
        if (!this.keypadLocked && this.otpStage && !this.otpCode.isEmpty()) {
            this.otpCode = this.otpCode.substring(0, this.otpCode.length() - 1);
            block_b_firstPinView.setText(this.otpCode+"");
        }
    }

    @Override
    public void onLeftAuxButtonClicked() {
    }

}
