// Stand-in for SundaDialog's dismiss click: closes the dialog.
package sundadialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final ESundaDialogUI sundaDialog;

    public DismissClickListener(ESundaDialogUI sundaDialog) {
        this.sundaDialog = sundaDialog;
    }

    @Override
    public void onClick(View view) {
        sundaDialog.dialog.dismiss();
    }
}
