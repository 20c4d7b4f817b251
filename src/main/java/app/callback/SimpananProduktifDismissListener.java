/*
 * A dialog button listener that only closes the dialog. The activity passed to the constructor is
 * not kept.
 */
package app.callback;

import android.content.DialogInterface;

import com.selvavan.activity.UserMoneyTransferSimpananProduktif;

public class SimpananProduktifDismissListener implements DialogInterface.OnClickListener {

    public SimpananProduktifDismissListener(UserMoneyTransferSimpananProduktif a){};

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
