/*
 * Response callback for the QRIS screen. It shows a message in an alert titled QRIS, whose OK
 * button only dismisses it, and then closes the progress HUD.
 */
package app.callback;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.selvavan.activity.QRIS;

import app.response.ResponseCallback;

public class QrisDialogCallback implements ResponseCallback {
    public final QRIS qris;

    public QrisDialogCallback(QRIS qris) {
        this.qris = qris;
    }

    @Override
    public void showMessage(String message) {
        new AlertDialog.Builder(qris)
                .setTitle("QRIS")
                .setMessage(message)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
        // The HUD is dismissed after the alert is shown, so the loading overlay ends whatever the
        // message says.
        qris.progressHud.dismiss();
    }
}
