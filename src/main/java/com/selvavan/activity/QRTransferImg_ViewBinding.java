/*
 * Fills the four bound fields of QRTransferImg from its layout by view id, with card_back looked
 * up as a CardView.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;

public class QRTransferImg_ViewBinding implements Unbinder {
    /**
     * Every lookup throws if its id is missing or the view has another type, so the layout must
     * hold all four views.
     */
    public QRTransferImg_ViewBinding(QRTransferImg target, View source) {
        target.QRimageViewBitmap = Utils.findRequiredViewAsType(source, R.id.imageViewBitmap, "field 'QRimageViewBitmap'", ImageView.class);
        target.card_nama = Utils.findRequiredViewAsType(source, R.id.card_nama, "field 'card_nama'", TextView.class);
        target.card_kode_anggota = Utils.findRequiredViewAsType(source, R.id.card_kode_anggota, "field 'card_kode_anggota'", TextView.class);
        target.card_back = Utils.findRequiredViewAsType(source, R.id.card_back, "field 'card_back'", CardView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
