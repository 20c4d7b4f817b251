// Stand-in for KProgressHUD: a real dialog with a spinning ProgressBar and a label; obfuscated
// member names as callers use them (e=setStyle, d=setLabel, b=setCancellable, c=setDimAmount,
// field f=animation speed, f()=show, a()=dismiss).
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public static final int SPIN_INDETERMINATE = 1;

    public final Dialog dialog;
    public final TextView label;
    public int style = SPIN_INDETERMINATE;
    public int f = 1;
    public float dimAmount = 0f;

    public KProgressHUD(Context context) {
        dialog = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(new ProgressBar(context));
        label = new TextView(context);
        box.addView(label);
        dialog.setContentView(box);
    }

    /**
     * This only records the style, so the spinner never changes, unlike KProgressHUD, whose
     * setStyle swaps the indicator view.
     */
    public KProgressHUD setStyle(int style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD c(float dim) {
        dimAmount = dim;
        if (dialog.getWindow() != null) dialog.getWindow().setDimAmount(dim);
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public KProgressHUD e(int style) {
        return setStyle(style);
    }

    public KProgressHUD d(String text) {
        return setLabel(text);
    }

    public KProgressHUD b(boolean cancellable) {
        return setCancellable(cancellable);
    }

    public KProgressHUD f() {
        return show();
    }

    public void a() {
        dismiss();
    }
}
