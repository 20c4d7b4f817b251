// Stand-in for the QR generator QRTransferImg uses: renders with app.transfer.contacts.QrCodeHelper and hands the bitmap to the listener.
package generator;

import android.app.Activity;

import java.util.Map;

import app.transfer.contacts.QrCodeHelper;
import image.ImageHelper;

public class QrCodeGenerator {
    private final Activity activity;

    public QrCodeGenerator(Activity activity) {
        this.activity = activity;
    }

    public void generate(String text, String charset, Map hints, int height, int width, ImageHelper.ImageListener listener) throws Exception {
        listener.onImage(new QrCodeHelper().encodeQrCode(activity, text, charset, hints, height, width));
    }
}
