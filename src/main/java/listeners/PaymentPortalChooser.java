/*
 * List dialog item handler that opens the briva savings dialog for position 0 and the midtrans
 * savings dialog for position 1.
 */
package listeners;

import android.content.DialogInterface;

import com.selvavan.fragment.FragmentMember;

public class PaymentPortalChooser implements DialogInterface.OnClickListener{
    public final FragmentMember fragment;

    public PaymentPortalChooser(FragmentMember fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int Item) {
        switch (Item) {
            case 0:
                fragment.showSavingsDialog("briva");
                break;
            case 1:
                fragment.showSavingsDialog("midtrans");
                break;
            default:
                // Any other index returns early, so the dialog stays open.
                return;
        }
        dialog.dismiss();
    }
}
