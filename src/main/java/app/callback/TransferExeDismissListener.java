/*
 * A dialog button listener whose only action is to dismiss the dialog. The activity argument is
 * ignored.
 */
package app.callback;

import android.content.DialogInterface;

import com.selvavan.activity.UserMoneyTransferExe;

public class TransferExeDismissListener implements DialogInterface.OnClickListener {

    public TransferExeDismissListener(UserMoneyTransferExe a){};

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
