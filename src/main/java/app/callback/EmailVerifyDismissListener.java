/*
 * Dialog button listener that just dismisses its dialog. The UserEmailVerify passed to the
 * constructor is not kept.
 */
package app.callback;

import com.selvavan.activity.UserEmailVerify;

public class EmailVerifyDismissListener implements android.content.DialogInterface.OnClickListener {
    public EmailVerifyDismissListener(UserEmailVerify activity) {
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
