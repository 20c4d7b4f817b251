/*
 * Displays a QRIS payment code built from the extras that QRISAmount passes in, together with its
 * NMID, reference and optional remark, and keeps the screen awake at half brightness while it is
 * shown. onCreate draws the QR bitmap directly with ZXing, fills the text views and posts a
 * QrisCountdownTask on the activity's handler. The check button re-sends the same extras to the
 * status-check endpoint, and the share button hands the layout and reference text to ShareDialog.
 * Back presses go through a confirmation dialog that returns to MainActivity.
 */
package com.selvavan.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.MainActivity;
import com.selvavan.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.BaseActivity;

import com.google.zxing.EncodeHintType;
import app.callback.QrisCountdownTask;
import app.callback.QrisDialogCallback;
import app.callback.ShareCallback;
import app.transfer.contacts.ApiUrls;
import com.google.zxing.MultiFormatWriter;
import app.response.CallbackWrapper;
import com.google.zxing.common.BitMatrix;
import androidmads.library.qrgenearator.QRGEncoder;
import queue.RequestQueue;
import network.ApiRequest;
import config.AppConfig;
import share.ShareDialog;
import com.androidnetworking.AndroidNetworking;
import util.AppUtils;

import java.util.EnumMap;

public class QRIS extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.imageViewBitmap)
    public ImageView QRimageViewBitmap;

    @BindView(R.id.qrref)
    public TextView qrref;
    @BindView(R.id.qrnmid)
    public TextView qrnmid;
    @BindView(R.id.qrtime)
    public TextView qrtime;
    @BindView(R.id.qrremark)
    public TextView qrremark;
    /**
     * Looked up with findViewById in onCreate, because the binding class does not fill it; it is
     * used only as the view handed to ShareDialog.
     */
    public LinearLayout qrLayout;

    public KProgressHUD progressHud;

    /**
     * Set in onCreate to the same "REF" + invoice + reference string shown in qrref; null until
     * then.
     */
    public String shareText;
    /**
     * Raw "end" extra, stored in onCreate as received, with no parsing in this class.
     */
    public String endDate;
    /**
     * Countdown runnable created in onCreate and posted on handler.
     */
    public Runnable pollTask;
    /**
     * Pattern for timestamps made of year-month-day followed by 24-hour time with seconds.
     */
    public String dateFormat = "yyyy-MM-dd HH:mm:ss";
    /**
     * Created during construction on the main thread, so posted tasks run on the UI thread.
     */
    public Handler handler = new Handler();

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qrcheck:
                AppUtils.setupProgressHud(progressHud, 1, "Memproses check transaksi QRIS", false);
                progressHud.f = 2;
                progressHud.c(0.5F);
                progressHud.f();
                // Every value comes from the launching intent, so a status check repeats exactly
                // the data of the request that created this code.
                String checkApiToken = getIntent().getStringExtra("api_token");
                String checkUserId = getIntent().getStringExtra("user_id");
                String checkUserKey = getIntent().getStringExtra("user_key");
                String checkAmount = getIntent().getStringExtra("amount");
                String checkInv = getIntent().getStringExtra("inv");
                String checkNmid = getIntent().getStringExtra("nmid");
                String checkRef = getIntent().getStringExtra("ref");
                QrisDialogCallback dialogCallback = new QrisDialogCallback(QRIS.this);
                ApiRequest.ApiRequestBuilder reqBuilder = new ApiRequest.ApiRequestBuilder<>(ApiUrls.qrisInteractiveCheckUrl);
                reqBuilder.bodyParameters.put("api_token", checkApiToken);
                reqBuilder.bodyParameters.put("user_id", checkUserId);
                reqBuilder.bodyParameters.put("user_key", checkUserKey);
                reqBuilder.bodyParameters.put("nominal", checkAmount);
                reqBuilder.bodyParameters.put("qris_invoiceid", checkInv);
                reqBuilder.bodyParameters.put("qris_nmid", checkNmid);
                // AppUtils.buildRequest receives the body map plus the "ref" key and value, so the
                // reference goes through that helper instead of a direct put.
                ApiRequest request = AppUtils.buildRequest(reqBuilder.bodyParameters, "ref", checkRef, reqBuilder);
                // Attach the status check callback and queue the request
                CallbackWrapper callbackWrapper = new CallbackWrapper(dialogCallback);
                // Response type 1 is paired with a CallbackWrapper whose QrisDialogCallback is
                // given this activity; QRISAmount uses type 2 for its creation request.
                request.responseType = 1;
                request.listener = callbackWrapper;
                RequestQueue.getInstance().addRequest(request);
                break;
            case R.id.qrshare:
                // Shares the whole qrLayout together with the reference text built in onCreate.
                new ShareDialog(QRIS.this, qrLayout, getString(R.string.app_name), shareText, new ShareCallback(QRIS.this));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Networking is initialised before any request that the buttons can send.
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.qris);
        ButterKnife.bind(this, getWindow().getDecorView());

        // An empty builder yields a VM policy with no checks enabled, replacing any policy set
        // before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        qrLayout = findViewById(R.id.qrlayout);
        // The screen stays on while the code is shown, and brightness is fixed at half for this
        // window only.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 0.5F;
        getWindow().setAttributes(layout);

        Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        final Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        // The QR side is three quarters of the shorter screen edge: for a 1080 x 2340 display that
        // is 1080 * 3 / 4 = 810 pixels, with the multiplication done first so integer division
        // truncates only once.
        int smallerDimension = width < height ? width : height;
        smallerDimension = smallerDimension * 3 / 4;
        String qr = getIntent().getStringExtra("qr");
        // QRGEncoder supplies the contents, format and dimension, but the bitmap is drawn below
        // with MultiFormatWriter so the character set hint can be chosen here.
        QRGEncoder qrBuilder = new QRGEncoder(qr, null, "TEXT_TYPE", smallerDimension);
        qrBuilder.foregroundColor = Color.BLACK;
        qrBuilder.backgroundColor = Color.WHITE;
        Bitmap bitmap = null;
        // If the encoder did not accept the content, bitmap stays null and the image view is
        // cleared.
        if (qrBuilder.encoded) {
            try {
                // Switch to UTF-8 only when the content has characters outside Latin-1
                String contents = qrBuilder.contents;
                String encoding = null;
                // Any character above 0xFF forces the UTF-8 hint; otherwise hints stay null and
                // the writer keeps its default character set.
                for (int i = 0; i < contents.length(); i++) {
                    if (contents.charAt(i) > 0xFF) {
                        encoding = "UTF-8";
                        break;
                    }
                }
                EnumMap<EncodeHintType, Object> hints;
                if (encoding != null) {
                    hints = new EnumMap<>(EncodeHintType.class);
                    hints.put(EncodeHintType.CHARACTER_SET, encoding);
                } else {
                    hints = null;
                }
                BitMatrix result = new MultiFormatWriter().encode(qrBuilder.contents, qrBuilder.format, qrBuilder.dimension, qrBuilder.dimension, hints);
                int matrixWidth = result.getWidth();
                int matrixHeight = result.getHeight();
                int[] pixels = new int[matrixWidth * matrixHeight];
                // Pixels are stored row by row, so row y starts at y * width; with a width of 810,
                // row 2 starts at index 1620. Set modules become the black foreground and all
                // others the white background.
                for (int y = 0; y < matrixHeight; y++) {
                    int offset = y * matrixWidth;
                    for (int x = 0; x < matrixWidth; x++) {
                        pixels[offset + x] = result.get(x, y) ? qrBuilder.foregroundColor : qrBuilder.backgroundColor;
                    }
                }
                Bitmap encodedBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
                encodedBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
                bitmap = encodedBitmap;
            } catch (Exception e) {
                // The image stays empty when encoding fails
            }
        }
        QRimageViewBitmap.setImageBitmap(bitmap);
        endDate = getIntent().getStringExtra("end");
        qrnmid.setText("NMID : " + getIntent().getStringExtra("nmid"));
        // Invoice and reference are joined after "REF" with no separator; shareText repeats the
        // same string.
        qrref.setText("REF" + getIntent().getStringExtra("inv") + getIntent().getStringExtra("ref"));
        shareText = "REF" + getIntent().getStringExtra("inv") + getIntent().getStringExtra("ref");
        pollTask = new QrisCountdownTask(QRIS.this);
        // A zero delay runs the countdown on the next pass of the main looper, after onCreate
        // returns.
        handler.postDelayed(pollTask, 0);
        // Requires the qrremark extra to be present: QRISAmount always sets it, possibly to an
        // empty string, and the remark view is made visible only when it has text.
        if (!getIntent().getStringExtra("qrremark").isEmpty()) {
            qrremark.setText(getIntent().getStringExtra("qrremark"));
            qrremark.setVisibility(View.VISIBLE);
        }
        progressHud = new KProgressHUD(QRIS.this);
        new KProgressHUD(QRIS.this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key only opens this dialog: OK starts
        // MainActivity and finishes this screen, and BATAL just closes the dialog.
        new android.app.AlertDialog.Builder(QRIS.this)
                .setTitle("KEMBALI")
                .setMessage("Untuk membatalkan transaksi / kembali kehalaman utama silahkan klik OK. Jika tidak silahkan klik BATAL")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        QRIS.this.startActivity(new Intent(QRIS.this.getApplicationContext(), MainActivity.class));
                        QRIS.this.finish();
                    }
                })
                .setNegativeButton("BATAL",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
