package ka;

import android.content.Context;
import android.database.Cursor;

/**
 * The cursor helper under its short name: util.AppUtils.query.
 */
public class c_2 {

    public static Cursor p(Context context, String sql, String[] args, int position) {
        return util.AppUtils.query(context, sql, args, position);
    }
}
