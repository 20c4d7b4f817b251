// Stand-in for ZXing's WriterException under its obfuscated name; the same thing as app.barcode.BarcodeWriteException.
package bb;

public class o_2 extends app.barcode.BarcodeWriteException {
    public o_2(Throwable cause) {
        super(cause);
    }
}
