/*
 * Turns a row tapped in a payment-category list dialog into a call to
 * FragmentMember.openDepositOption, then closes the dialog.
 */
package listeners;

import android.content.DialogInterface;

import com.selvavan.fragment.FragmentMember;

public class EmasPaymentCategoryListener implements DialogInterface.OnClickListener{
    public final FragmentMember fragment;

    public EmasPaymentCategoryListener(FragmentMember fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int option) {
        // Only two positions map: 0 to deposit option 6 and 1 to option 1. Any choice closes the
        // dialog.
        switch (option) {
            case 0:
                fragment.openDepositOption(6);
                break;
            case 1:
                fragment.openDepositOption(1);
                break;
            default:
                dialog.dismiss();
                break;
        }
        // Runs after openDepositOption, so the option is opened before the dialog goes away; in
        // the default branch the dialog is dismissed a second time.
        dialog.dismiss();
    }
}
