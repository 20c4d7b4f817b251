package util;

import android.content.Context;
import android.database.Cursor;

import com.androidnetworking.common.ANRequest;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Map;

import alert.ActivityContextHelper;
import app.storage.AppDatabaseHelper;

/**
 * Small helpers shared by the screens: a cursor at a row of the app's database, the alert banner, the
 * progress HUD, and the last form field put before a request is built.
 */
public class AppUtils {

    public static Cursor query(Context context, String sql, String[] args, int position) {
        Cursor cursor = new AppDatabaseHelper(context).getReadableDatabase().rawQuery(sql, args);
        cursor.moveToPosition(position);
        return cursor;
    }

    public static Cursor queryAt(Context context, String sql, String[] args, int position) {
        return query(context, sql, args, position);
    }

    public static Cursor dataUser(Context context, String sql, String[] args, int position) {
        return query(context, sql, args, position);
    }

    public static Cursor queryDatabase(Context context, String sql, String[] args, int position) {
        return query(context, sql, args, position);
    }

    public static Cursor queryCursor(Context context, String sql, String[] args, int position) {
        return query(context, sql, args, position);
    }

    public static Cursor rawQuery(Context context, String sql, String[] args, int position) {
        return query(context, sql, args, position);
    }

    public static Cursor queryAtPosition(Context context, String sql, String[] args, int position) {
        return query(context, sql, args, position);
    }

    public static void showAlert(Context alert, String title, String text, String suffix, int color) {
        ((ActivityContextHelper) alert).setTitle(title).setText(text + suffix).setBackgroundColor(color).show();
    }

    public static void showDialog(Context alert, String title, String text, String suffix, int color) {
        showAlert(alert, title, text, suffix, color);
    }

    public static void showNotification(Context alert, String title, String text, String suffix, int color) {
        showAlert(alert, title, text, suffix, color);
    }

    public static void showMessage(Context alert, String title, String text, String suffix, int color) {
        showAlert(alert, title, text, suffix, color);
    }

    public static void showProgress(KProgressHUD hud, int style, String label, boolean cancellable) {
        hud.setStyle(style).setLabel(label).setCancellable(cancellable);
    }

    public static void setupProgress(KProgressHUD hud, int style, String label, boolean cancellable) {
        showProgress(hud, style, label, cancellable);
    }

    public static void prepareProgress(KProgressHUD hud, int style, String label, boolean cancellable) {
        showProgress(hud, style, label, cancellable);
    }

    public static void setupProgressHud(KProgressHUD hud, int style, String label, boolean cancellable) {
        showProgress(hud, style, label, cancellable);
    }

    public static <R extends ANRequest> R buildRequest(Map body, String key, String value, Object builder) {
        body.put(key, value);
        return (R) ((ANRequest.PostRequestBuilder) builder).build();
    }

    public static <R extends ANRequest> R createRequest(Map body, String key, String value, Object builder) {
        return buildRequest(body, key, value, builder);
    }

    public static <R extends ANRequest> R putAndBuild(Map body, String key, String value, Object builder) {
        return buildRequest(body, key, value, builder);
    }

    public static <R extends ANRequest> R putParameterAndBuild(Map body, String key, String value, Object builder) {
        return buildRequest(body, key, value, builder);
    }
}
