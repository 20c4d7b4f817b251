/*
 * A dialog button listener that only dismisses the dialog. The constructor's activity argument is
 * not stored.
 */
package app.callback;

import android.content.DialogInterface;

import com.selvavan.activity.UserMoneyTransferTabunganEmasExe;

public class TabunganEmasDismissListener implements DialogInterface.OnClickListener {

    public TabunganEmasDismissListener(UserMoneyTransferTabunganEmasExe a){};

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
