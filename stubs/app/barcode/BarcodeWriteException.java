// Stand-in for ZXing's WriterException under the readable name CardFragment catches.
package app.barcode;

public class BarcodeWriteException extends Exception {
    public BarcodeWriteException(Throwable cause) {
        super(cause);
    }
}
