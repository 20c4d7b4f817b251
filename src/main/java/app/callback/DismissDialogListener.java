/*
 * Dialog button listener that only dismisses the dialog it belongs to. The owner passed to the
 * constructor is ignored.
 */
package app.callback;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(QrisDialogCallback dialogOwner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
