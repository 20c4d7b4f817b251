/*
 * Dialog button listener that leaves the QRIS screen held by its QrisDialogCallback owner. It
 * opens MainActivity and then finishes the QRIS activity, so that activity is not left behind on
 * the back stack.
 */
package app.callback;

import android.content.DialogInterface;
import android.content.Intent;

import com.selvavan.MainActivity;

public class MainMenuDialogListener implements DialogInterface.OnClickListener {
    public final QrisDialogCallback dialogOwner;

    public MainMenuDialogListener(QrisDialogCallback dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialogOwner.qris.startActivity(new Intent(dialogOwner.qris.getApplicationContext(), MainActivity.class));
        dialogOwner.qris.finish();
    }
}
