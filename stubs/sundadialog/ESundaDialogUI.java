// Stand-in for SundaDialog's ESundaDialogUI: the holder of the fraud warning dialog's views,
// filled in by its caller.
package sundadialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ESundaDialogUI {

    public final Context context;
    public View rootView;
    public RelativeLayout dismissButton;
    public View dismissShadow;
    public ImageView topImage;
    public WebView positiveWebView;
    public Dialog dialog;

    public ESundaDialogUI(Context context) {
        this.context = context;
    }
}
