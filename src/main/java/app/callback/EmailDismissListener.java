/*
 * Closes the clicked dialog; the activity passed to the constructor is not kept.
 */
package app.callback;

import android.content.DialogInterface;

import com.selvavan.activity.UserEmailVerify;

public class EmailDismissListener implements DialogInterface.OnClickListener {
    public EmailDismissListener(UserEmailVerify activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
