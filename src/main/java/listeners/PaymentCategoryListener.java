/*
 * Maps the rows of a payment-category dialog onto FragmentMember deposit options, in the same
 * pattern as the other category listeners but with its own option numbers.
 */
package listeners;

import android.content.DialogInterface;

import com.selvavan.fragment.FragmentMember;

public class PaymentCategoryListener implements DialogInterface.OnClickListener {
    public final FragmentMember fragment;

    public PaymentCategoryListener(FragmentMember fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogInterface dialog, int Item) {
        // List positions map to deposit options as 0 to 5, 1 to 1 and 2 to 7. The dismiss after
        // the switch closes the dialog on every choice.
        switch (Item) {
            case 0:
                fragment.openDepositOption(5);
                break;
            case 1:
                // Row 1 leads to option 1 here, as in the other category listeners; only rows 0
                // and 2 set this list apart.
                fragment.openDepositOption(1);
                break;
            case 2:
                fragment.openDepositOption(7);
                break;
            default:
                dialog.dismiss();
                break;
        }
        dialog.dismiss();
    }
}
