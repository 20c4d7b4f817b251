/*
 * Runs the QR scanner screen used to start a transfer. onCreate loads the stored user JSON, sets
 * up the camera reader, torch toggle, layout listener and info dialog. Each decoded code goes to
 * onQRCodeRead, which reads the receiver and starts ReceiverInfoLoader with a QrTransferCallback.
 * pendingText acts as a lock between these steps: it is set when a code is accepted and cleared on
 * a bad code or by clearTokenAndNotify, so only one lookup runs at a time. onClick sends taps on
 * its listed ids to other screens.
 */
package com.selvavan.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.Base64;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import alert.ActivityContextHelper;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.QrTransferCallback;
import app.callback.ScannerLayoutListener;
import app.session.ReceiverInfoLoader;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.selvavan.MainActivity;
import com.selvavan.R;
import com.selvavan.material.qrcode.QRScannerPointsOverlay;

import config.AppConfig;

import app.transfer.contacts.ApiUrls;

import org.json.JSONException;
import org.json.JSONObject;

import com.androidnetworking.AndroidNetworking;

import app.storage.AppDatabaseHelper;

import util.AppUtils;

public class QRCode extends BaseActivity implements QRCodeReaderView.OnQRCodeReadListener, View.OnClickListener {
    // VIEW
    @BindView(R.id.scannerLayout)   public RelativeLayout scannerLayout;
    @BindView(R.id.scannerBar)      public View scannerBar;
    @BindView(R.id.qrdecoderview)   public QRCodeReaderView qrCodeReaderView;
    @BindView(R.id.points_overlay_view) public QRScannerPointsOverlay pointsOverlayView;
    @BindView(R.id.qr_tool)         public RelativeLayout qr_tool;
    @BindView(R.id.btnFlash)        public ImageButton flashButton;
    @BindView(R.id.frame_qrcode)    public RelativeLayout frame_qrcode;
    @BindView(R.id.imageViewBitmap) public ImageView QRimageViewBitmap;
    @BindView(R.id.qr_name_user)    public TextView qr_name_user;
    @BindView(R.id.qrinfo)          public ImageView qrinfo;
    @BindView(R.id.qrtoken_click_dismiss) public RelativeLayout qrtoken_click_dismiss;
    // Progress Loading Frame
    public KProgressHUD progressHud;


    /**
     * Mirrors the torch state; the flash button flips it, swaps the icon to match, then passes the
     * new value to the reader.
     */
    public boolean torchOn             = false;
    public boolean backPressedOnce     = false;
    public JSONObject userData         = null;
    public String selectedTab          = "2bottom";
    /**
     * Text of the code now being processed, or null when a new code may be accepted.
     */
    public String pendingText          = null;

    public ObjectAnimator scannerAnimator;
    public ViewTreeObserver layoutObserver;

    /**
    * onBackPressed untuk memastikan user bener - bener ingin
    * keluar dari Aplikasi !  dan backPressedOnce untuk durasi nya
    * ... time = 2 Detik
    */

    @Override
    public void onBackPressed() {
        if (backPressedOnce) backDispatcher.dispatchBack(); else
        {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.qrcode);
        ButterKnife.bind(this, getWindow().getDecorView());


        getIntent();
        Cursor cursor = AppUtils.query(getApplicationContext(), "SELECT * FROM `user`", null, 0);
        // If the user table has rows, its `data` column is parsed into userData; a JSON error
        // leaves userData null, and an empty table only logs that no data is on the device.
        if (cursor.getCount() > 0) {
            try {
                String data = cursor.getString(cursor.getColumnIndex("data"));
                userData    = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite_ERRORS", "Does not have token data on device !");
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        cursor.close();

        scannerAnimator     = null;
        // The observer is taken here but ScannerLayoutListener is added only after the reader and
        // torch are set up.
        layoutObserver      = scannerLayout.getViewTreeObserver();

        // The reader refocuses every 2000 ms, uses camera id 0 and reports each decoded code to
        // onQRCodeRead of this activity.
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.setPreviewCameraId(0);
        // Use this function to enable/disable decoding
        qrCodeReaderView.setQRDecodingEnabled(true);
        qrCodeReaderView.g.e();

        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(torchOn) {
                    torchOn = false;
                    flashButton.setImageDrawable(getDrawable(R.drawable.ic_torch_stroke_black_24dp));
                } else {
                    torchOn = true;
                    flashButton.setImageDrawable(getDrawable(R.drawable.ic_torch_black_24dp));
                }
                qrCodeReaderView.setTorchEnabled(torchOn);
            }
        });
        layoutObserver.addOnGlobalLayoutListener(new ScannerLayoutListener(this));

        /**
        * Progress Loading Frame
        * */
        progressHud = new KProgressHUD(QRCode.this);
        new KProgressHUD(QRCode.this);

        // The info icon opens a dialog whose single TUTUP button only dismisses it.
        qrinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(QRCode.this);
                alertDialog.setTitle("QR Info");
                alertDialog.setMessage("1.Scanner digunakan untuk mengirim Tabungan Aktif\n\n2.Barcode digunakan untuk menerima Tabimgam Aktif");
                alertDialog.setPositiveButton("TUTUP",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                final AlertDialog alert = alertDialog.create();
                alert.show();
            }
        });
    }

    /**
     * A member's QR is the Base64 of {"app":..,"hp":user_id} (QRTransferImg); its receiver is
     * checked and the transfer screen opens. Frames read while one text is pending are ignored.
     */
    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        if (pendingText != null) return;
        // Set before parsing so the guard holds from this frame on; the catch below and
        // clearTokenAndNotify are what reset it here.
        pendingText = text;
        pointsOverlayView.setPoints(points);
        try {
            // For text that is Base64 of {"app":"x","hp":"42"} the receiver is "42"; non-Base64
            // text raises IllegalArgumentException and bad JSON or a missing hp raises
            // JSONException, and both land in the catch.
            String receiver = new JSONObject(new String(Base64.decode(text, Base64.DEFAULT))).getString("hp");
            progressHud.d("Please wait").f();
            // The loader gets this activity, the receiver and a QrTransferCallback bound to this
            // activity, which handles the lookup result.
            new ReceiverInfoLoader().loadReceiverInfo(this, receiver, new QrTransferCallback(this));
        } catch (IllegalArgumentException | JSONException e) {
            // Releasing the lock lets a later frame be tried again once the alert is shown.
            pendingText = null;
            AppUtils.showAlert(ActivityContextHelper.of(this), "Notifikasi", "QR Code tidak dikenali !", "", Color.RED);
        }
    }

    /**
     * Static so a caller holding a QRCode can end a lookup: it frees the scan lock, deletes every
     * row of `token`, then shows a red alert with the given title and message. A database error is
     * only logged, and the alert appears either way.
     */
    public static void clearTokenAndNotify(QRCode activity, String title, String message) {
        activity.pendingText = null;
        activity.progressHud.a();
        Context context = activity.getApplicationContext();
        SQLiteOpenHelper dbHelper = new AppDatabaseHelper(context);
        try {
            final SQLiteDatabase database = dbHelper.getWritableDatabase();
            database.execSQL("DELETE FROM `token`");
            Log.i("SQLite @ Clear ","Success");
        } catch (SQLiteException e) {
            Log. d("SQLite @ Clear ", e.getMessage());
        }
        AppUtils.showAlert(ActivityContextHelper.of(activity),title,message,"",Color.RED);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.barode:
                qrCodeReaderView.g.f();
                // The barcode option opens QRTransferImg and finishes this screen.
                intent = new Intent(this, QRTransferImg.class);
                startActivity(intent);
                finish();
                break;
            case R.id.barode_qris:
                // QRIS opens AppWebviewProduct with this URL and title but does not finish, so
                // back returns to the scanner.
                String url = ApiUrls.oyDepositV2Url;
                Intent productIntent = new Intent(this, AppWebviewProduct.class);
                productIntent.putExtra("url", url);
                productIntent.putExtra("TITLE_BAR","QRIS");
                startActivity(productIntent);
                break;
            case R.id.show_qr:
                // show_qr goes to QRISAmount and finishes; ids not listed in the switch do
                // nothing.
                intent = new Intent(getApplicationContext(), QRISAmount.class);
                startActivity(intent);
                finish();
                break;
            case R.id.qrtoken_click_dismiss:
                // Tapping the dismiss area returns to MainActivity and closes the scanner.
                intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
