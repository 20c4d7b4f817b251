package com.selvavan.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.selvavan.R;
import com.selvavan.material.qrcode.QRScannerPointsOverlay;

public class QRCode_ViewBinding implements Unbinder {
  public QRCode_ViewBinding(QRCode target, View source) {
    target.scannerLayout = ViewFinder.findRequiredViewAsType(source, R.id.scannerLayout, "field 'scannerLayout'", RelativeLayout.class);
    target.scannerBar = ViewFinder.findRequiredView(source, R.id.scannerBar, "field 'scannerBar'");
    target.qrCodeReaderView = ViewFinder.findRequiredViewAsType(source, R.id.qrdecoderview, "field 'qrCodeReaderView'", QRCodeReaderView.class);
    target.pointsOverlayView = ViewFinder.findRequiredViewAsType(source, R.id.points_overlay_view, "field 'pointsOverlayView'", QRScannerPointsOverlay.class);
    target.qr_tool = ViewFinder.findRequiredViewAsType(source, R.id.qr_tool, "field 'qr_tool'", RelativeLayout.class);
    target.flashButton = ViewFinder.findRequiredViewAsType(source, R.id.btnFlash, "field 'flashButton'", ImageButton.class);
    target.frame_qrcode = ViewFinder.findRequiredViewAsType(source, R.id.frame_qrcode, "field 'frame_qrcode'", RelativeLayout.class);
    target.QRimageViewBitmap = ViewFinder.findRequiredViewAsType(source, R.id.imageViewBitmap, "field 'QRimageViewBitmap'", ImageView.class);
    target.qr_name_user = ViewFinder.findRequiredViewAsType(source, R.id.qr_name_user, "field 'qr_name_user'", TextView.class);
    target.qrinfo = ViewFinder.findRequiredViewAsType(source, R.id.qrinfo, "field 'qrinfo'", ImageView.class);
    target.qrtoken_click_dismiss = ViewFinder.findRequiredViewAsType(source, R.id.qrtoken_click_dismiss, "field 'qrtoken_click_dismiss'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
