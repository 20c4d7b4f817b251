// Stand-in for ZXing's BarcodeFormat under its obfuscated name; o7.p maps it by name onto com.google.zxing.BarcodeFormat.
package bb;

public enum a_2 {
    QR_CODE
}
