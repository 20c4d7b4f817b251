/*
 * Static, stateless helpers that each wrap one chain of library calls, so the screens need not
 * repeat it.
 */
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
        // Opens a new helper on every call and returns the cursor still open, so the caller must
        // close it. If position is out of range, the false result of moveToPosition is ignored and
        // the cursor lies outside the rows.
        Cursor cursor = new AppDatabaseHelper(context).getReadableDatabase().rawQuery(sql, args);
        cursor.moveToPosition(position);
        return cursor;
    }

    /**
     * The Context must actually be an ActivityContextHelper, or the cast throws
     * ClassCastException; suffix is appended directly onto text.
     */
    public static void showAlert(Context alert, String title, String text, String suffix, int color) {
        ((ActivityContextHelper) alert).setTitle(title).setText(text + suffix).setBackgroundColor(color).show();
    }

    public static void setupProgressHud(KProgressHUD hud, int style, String label, boolean cancellable) {
        hud.setStyle(style).setLabel(label).setCancellable(cancellable);
    }

    public static <R extends ANRequest> R buildRequest(Map body, String key, String value, Object builder) {
        // body is changed before build runs. builder must be a PostRequestBuilder, and the cast to
        // R is unchecked, so a wrong R fails only where the result is used.
        body.put(key, value);
        return (R) ((ANRequest.PostRequestBuilder) builder).build();
    }
}
