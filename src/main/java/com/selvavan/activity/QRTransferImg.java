/*
 * Shows the stored user's name and member code along with a QR code identifying that user, plus a
 * card that returns to MainActivity. onCreate reads the first row of the local user table, fills
 * the two text views and hands the encoded payload to generateQrCode. generateQrCode renders it
 * through QrCodeGenerator and delivers the result to QrTransferImgCallback. The cursor and
 * database helper are closed before onCreate returns.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.MainActivity;
import com.selvavan.R;

import base.BaseActivity;

import io.paperdb.Paper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.zxing.EncodeHintType;
import app.callback.QrTransferImgCallback;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import generator.QrCodeGenerator;
import app.storage.AppDatabaseHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class QRTransferImg extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.imageViewBitmap)
    public ImageView QRimageViewBitmap;

    @BindView(R.id.card_nama)
    public TextView card_nama;

    @BindView(R.id.card_back)
    public CardView card_back;

    @BindView(R.id.card_kode_anggota)
    public TextView card_kode_anggota;

    /**
     * The parsed user JSON from the first row; it stays null if the table is empty or the data
     * fails to parse.
     */
    public JSONObject userData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Paper.init(QRTransferImg.this);
        setContentView(R.layout.qr_transfer_img);
        ButterKnife.bind(this, getWindow().getDecorView());

        AppDatabaseHelper dbHelper = new AppDatabaseHelper(QRTransferImg.this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM `user`", null);
        // The cursor is moved to the first row before reading, and only that row is used.
        cursor.moveToPosition(0);

        if (cursor.getCount() > 0) {
            String data = cursor.getString(cursor.getColumnIndex("data"));
            try {
                JSONObject jsonObj = new JSONObject(data);
                userData = jsonObj;
                String userId = jsonObj.getString("user_id");
                String profileName = userData.getString("profile_name");
                // If any key is missing, the JSONException skips the remaining steps, so the text
                // views and the QR code may stay unset.
                String memberCode = userData.getString("profile_kkmi_member_code");

                card_nama.setText(profileName);
                card_kode_anggota.setText(memberCode);

                // The payload is a small JSON object with the keys app and hp, the latter holding
                // user_id, encoded as UTF-8 and then Base64; Base64.DEFAULT adds line breaks, so
                // the text ends with a newline.
                generateQrCode(this, Base64.encodeToString(("{\"app\":\"kkmi\", \"hp\":\"" + userId + "\"}").getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("ooo", e.getMessage());
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("FragmentErrors : ", "Does not have token data on device !");
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        cursor.close();
        dbHelper.close();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_back:
                startActivity(new Intent(QRTransferImg.this, MainActivity.class));
                finish();
                break;
        }
    }

    /**
     * Requests a 225 by 225 code with high error correction, which keeps it readable with about 30
     * percent of it damaged; the bitmap arrives through QrTransferImgCallback. Any exception is
     * logged and shown as a toast.
     */
    public static void generateQrCode(QRTransferImg activity, String text) {
        try {
            Map<EncodeHintType, Object> hashMap = new HashMap<>();
            hashMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            (new QrCodeGenerator(activity)).generate(text,
                    "UTF-8",
                    hashMap,
                    225,
                    225,
                    new QrTransferImgCallback(activity));
        } catch (Exception e) {
            Log.e("SQLite_ERRORS", e.getMessage());
            Toast.makeText(activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
