/*
 * Maps the rows of a payment-category dialog to FragmentMember deposit options and closes the
 * dialog after any tap.
 */
package listeners;

import android.content.DialogInterface;

import com.selvavan.fragment.FragmentMember;

public class SembakoPaymentCategoryListener implements DialogInterface.OnClickListener {
    public final FragmentMember fragment;

    public SembakoPaymentCategoryListener(FragmentMember fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // Positions map to deposit options 4, 1 and 7. Because dismiss runs again after the
        // switch, every choice closes the dialog, including unknown ones.
        switch (item) {
            case 0:
                fragment.openDepositOption(4);
                break;
            case 1:
                fragment.openDepositOption(1);
                break;
            case 2:
                fragment.openDepositOption(7);
                // For row 2, dismiss is called here and again after the switch, so it runs twice.
                dialog.dismiss();
                break;
            default:
                // Rows beyond 2 open no deposit option; only the dialog closes.
                dialog.dismiss();
                break;
        }
        dialog.dismiss();
    }
}
