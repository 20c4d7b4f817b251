package app.callback;

import android.graphics.Bitmap;

import com.selvavan.activity.QRTransferImg;

import image.ImageHelper;

/**
 * Shows the finished QR bitmap on the QR transfer image activity.
 */
public class QrTransferImgCallback implements ImageHelper.ImageListener {
    public final QRTransferImg activity;
    public QrTransferImgCallback(QRTransferImg a){this.activity = a;};

    @Override
    public void onImage(Bitmap bitmap) {
        activity.QRimageViewBitmap.setImageBitmap(bitmap);
    }
}
