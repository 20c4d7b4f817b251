// Stand-in for AppCompat's AlertDialog under its obfuscated name (d() = setMessage); b_2.a_2 is its Builder.
package androidx.appcompat.app;

import android.content.Context;

public class b_2 extends AlertDialog {

    protected b_2(Context context) {
        super(context);
    }

    public void d(CharSequence message) {
        setMessage(message);
    }

    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        @Override
        AlertDialog newDialog(Context context) {
            return new b_2(context);
        }

        @Override
        public b_2 a() {
            return (b_2) create();
        }
    }
}
