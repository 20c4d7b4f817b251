/*
 * Fills the five bound fields of QRIS from its layout by view id; qrLayout is not among them and
 * is looked up by QRIS itself.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;

public class QRIS_ViewBinding implements Unbinder {
    /**
     * A missing id or a view of the wrong type makes the lookup throw, so the layout must contain
     * every one of these views.
     */
    public QRIS_ViewBinding(QRIS target, View source) {
        target.QRimageViewBitmap = Utils.findRequiredViewAsType(source, R.id.imageViewBitmap, "field 'QRimageViewBitmap'", ImageView.class);
        target.qrtime = Utils.findRequiredViewAsType(source, R.id.qrtime, "field 'qrtime'", TextView.class);
        target.qrnmid = Utils.findRequiredViewAsType(source, R.id.qrnmid, "field 'qrnmid'", TextView.class);
        target.qrref = Utils.findRequiredViewAsType(source, R.id.qrref, "field 'qrref'", TextView.class);
        target.qrremark = Utils.findRequiredViewAsType(source, R.id.qrremark, "field 'qrremark'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
