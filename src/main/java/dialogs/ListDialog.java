package dialogs;

import android.content.Context;

/**
 * The list dialog under another package name (see dialog.ListDialog).
 */
public class ListDialog extends dialog.ListDialog {

    public ListDialog(Context context, Object unused) {
        super(context);
    }

    public ListDialog(Context context, int themeResId, Object unused) {
        super(context, themeResId);
    }
}
