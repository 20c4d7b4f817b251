/*
 * Dialog button handler that only cancels the dialog it is attached to. The fragment passed to the
 * constructor is neither stored nor used.
 */
package listeners;

import android.content.DialogInterface;

import com.selvavan.fragment.FragmentMemberSettings;

public class CancelDialogListener implements DialogInterface.OnClickListener{
    public CancelDialogListener(FragmentMemberSettings fragmentMemberSettings) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
