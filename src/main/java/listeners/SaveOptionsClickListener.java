/*
 * Click handler that builds and shows a list dialog with two savings portals. Item clicks go to
 * PaymentPortalChooser, so the first entry leads to the briva savings dialog and the second to
 * midtrans. The theme check picks which ListDialog constructor to use.
 */
package listeners;

import android.content.Context;
import android.view.View;

import com.selvavan.fragment.FragmentMember;

import dialog.ListDialog;

public class SaveOptionsClickListener implements View.OnClickListener {
    public final FragmentMember fragment;
    public SaveOptionsClickListener(FragmentMember fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.getAppContext();
        ListDialog.Builder dialog = new ListDialog.Builder();
        dialog.context = context;
        dialog.style = 2;
        dialog.title = "Pilih Portal Simpan";
        // The order of these items must match the indexes that PaymentPortalChooser switches on: 0
        // is briva, 1 is midtrans.
        String[] category = new String[]{"SImpan Via BRIVA", "Simpan Via Bank Lainnya"};
        PaymentPortalChooser chooser = new PaymentPortalChooser(fragment);
        dialog.items = category;
        dialog.itemClickListener = chooser;

        ListDialog listDialog;
        // A theme of 0 means the default dialog style
        if (dialog.themeResId == 0) {
            listDialog = new ListDialog(dialog.context);
        } else {
            listDialog = new ListDialog(dialog.context, dialog.themeResId);
        }
        listDialog.setOnDismissListener(null);
        listDialog.builder = dialog;
        listDialog.show();
    }
}
