// Stand-in for the QRGenerator library's QRGEncoder (text type only), as QRIS reads it: contents, format and size for ZXing's MultiFormatWriter.
package androidmads.library.qrgenearator;

import android.os.Bundle;

import com.google.zxing.BarcodeFormat;

public class QRGEncoder {
    public int foregroundColor;
    public int backgroundColor;
    public String contents;
    public BarcodeFormat format = BarcodeFormat.QR_CODE;
    public int dimension;
    public boolean encoded;

    public QRGEncoder(String data, Bundle bundle, String type, int dimension) {
        this.dimension = dimension;
        contents = data;
        // This stub ignores the bundle, which the library reads for its non-text types.
        encoded = "TEXT_TYPE".equals(type) && data != null && data.length() > 0;
    }
}
