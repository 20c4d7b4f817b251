/*
 * Shows the `time` value from the first row of the `otp` table, or a fixed message when the table
 * is empty. Pressing back returns to UserIdentification.
 */
package com.selvavan.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvavan.R;

import base.BaseActivity;

import config.AppConfig;
import app.storage.AppDatabaseHelper;
import com.androidnetworking.AndroidNetworking;

public class SQLiteMap extends BaseActivity implements View.OnClickListener {

    /**
     * Text view that receives either the stored OTP time or the no-data message.
     */
    @BindView(R.id.map)
    public TextView map;
    @BindView(R.id.mainactivity)
    public Button mainactivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.sqlitemap);
        ButterKnife.bind(this, getWindow().getDecorView());

        //SQLite Select Map OTP
        SQLiteDatabase sqLiteDatabase = new AppDatabaseHelper(this).getReadableDatabase();
        // Only the first row is read; if there is no `time` column, getColumnIndex returns -1 and
        // getString would throw.
        Cursor otp = sqLiteDatabase.rawQuery("SELECT * FROM `otp`", null);
        otp.moveToPosition(0);
        if (otp.getCount() > 0) {
            String data = otp.getString(otp.getColumnIndex("time"));
            // Concatenating with "" shows a NULL column value as the text "null".
            map.setText(""+data);
            Log.i("SQLite @ Select QOT ", "Success");
        } else {
            map.setText("Does not have OTP data on device !"+"");
            Log.d("SQLite @ Select QOT ", "Failed");
        }
    }
    @Override
    public void onBackPressed() {
        // The back dispatcher finishes this activity; UserIdentification is started in its place.
        backDispatcher.onBackPressed();
        startActivity(new Intent(SQLiteMap.this, UserIdentification.class));
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mainactivity:
                throw new NullPointerException();
        }
    }
}
