// Stand-in for ZXing's EncodeHintType (the keys callers use); encoder.QrWriter maps it by name onto com.google.zxing.EncodeHintType.
package barcode;

public enum HintKey {
    CHARACTER_SET, ERROR_CORRECTION
}
