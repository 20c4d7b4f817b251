/*
 * Dismisses the clicked dialog. The constructor takes the transfer activity but stores nothing, so
 * the listener holds no state.
 */
package app.callback;

import android.content.DialogInterface;

import com.selvavan.activity.UserMoneyTransferTabunganSembakoExe;

public class SembakoDismissListener implements DialogInterface.OnClickListener {
    public SembakoDismissListener(UserMoneyTransferTabunganSembakoExe activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
