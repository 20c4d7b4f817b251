// Stand-in for AppCompat's AlertDialog and its Builder (field a = the params e title, g message, h/i positive, j/k negative, l cancelable, p view): shows a framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Extends the framework dialog here, while AppCompat's AlertDialog extends AppCompatDialog.
 */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class AlertParams {
        public final Context a;
        public int c;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        public boolean l = true;
        public View p;

        AlertParams(Context context) {
            a = context;
        }
    }

    public static class Builder {
        public final AlertParams a;

        public Builder(Context context) {
            a = new AlertParams(context);
        }

        public Builder setTitle(CharSequence title) {
            a.e = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            a.g = message;
            return this;
        }

        public Builder setIcon(int iconId) {
            a.c = iconId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            a.l = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.h = text;
            a.i = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.j = text;
            a.k = listener;
            return this;
        }

        AlertDialog newDialog(Context context) {
            return new AlertDialog(context);
        }

        public AlertDialog create() {
            AlertDialog dialog = newDialog(a.a);
            if (a.e != null) dialog.setTitle(a.e);
            if (a.g != null) dialog.setMessage(a.g);
            if (a.c != 0) dialog.setIcon(a.c);
            if (a.p != null) dialog.setView(a.p);
            if (a.h != null) dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            if (a.j != null) dialog.setButton(BUTTON_NEGATIVE, a.j, a.k);
            dialog.setCancelable(a.l);
            dialog.setCanceledOnTouchOutside(a.l);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /** The obfuscated name of {@link #create()}. */
        public AlertDialog a() {
            return create();
        }

        /** The obfuscated name of {@link #show()}. */
        public AlertDialog b() {
            return show();
        }
    }
}
