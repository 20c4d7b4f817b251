package app.callback;

import com.selvavan.activity.QRTransferImg;

import image.ImageHelper;

/**
 * Keeps the QR transfer image activity for image listener calls; no methods are overridden here.
 */
public class QrTransferImgCallback implements ImageHelper.ImageListener {
    public final QRTransferImg activity;
    public QrTransferImgCallback(QRTransferImg a){this.activity = a;};
}
