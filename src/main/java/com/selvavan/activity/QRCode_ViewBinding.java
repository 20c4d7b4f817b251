/*
 * Fills the eleven view fields of QRCode from source by id before onCreate uses them. Each lookup
 * throws if the view is missing, and every field except scannerBar is also checked against its
 * class. No click listeners are set here, so this class does not connect QRCode's onClick to any
 * view, and unbind is empty.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.selvavan.R;
import com.selvavan.material.qrcode.QRScannerPointsOverlay;

public class QRCode_ViewBinding implements Unbinder {
  public QRCode_ViewBinding(QRCode target, View source) {
    target.scannerLayout = Utils.findRequiredViewAsType(source, R.id.scannerLayout, "field 'scannerLayout'", RelativeLayout.class);
    // findRequiredView is enough here because the scannerBar field is a plain View and needs no
    // class check.
    target.scannerBar = Utils.findRequiredView(source, R.id.scannerBar, "field 'scannerBar'");
    target.qrCodeReaderView = Utils.findRequiredViewAsType(source, R.id.qrdecoderview, "field 'qrCodeReaderView'", QRCodeReaderView.class);
    target.pointsOverlayView = Utils.findRequiredViewAsType(source, R.id.points_overlay_view, "field 'pointsOverlayView'", QRScannerPointsOverlay.class);
    target.qr_tool = Utils.findRequiredViewAsType(source, R.id.qr_tool, "field 'qr_tool'", RelativeLayout.class);
    target.flashButton = Utils.findRequiredViewAsType(source, R.id.btnFlash, "field 'flashButton'", ImageButton.class);
    target.frame_qrcode = Utils.findRequiredViewAsType(source, R.id.frame_qrcode, "field 'frame_qrcode'", RelativeLayout.class);
    target.QRimageViewBitmap = Utils.findRequiredViewAsType(source, R.id.imageViewBitmap, "field 'QRimageViewBitmap'", ImageView.class);
    target.qr_name_user = Utils.findRequiredViewAsType(source, R.id.qr_name_user, "field 'qr_name_user'", TextView.class);
    target.qrinfo = Utils.findRequiredViewAsType(source, R.id.qrinfo, "field 'qrinfo'", ImageView.class);
    target.qrtoken_click_dismiss = Utils.findRequiredViewAsType(source, R.id.qrtoken_click_dismiss, "field 'qrtoken_click_dismiss'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
