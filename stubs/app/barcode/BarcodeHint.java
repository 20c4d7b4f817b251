// Stand-in for ZXing's EncodeHintType under the name CardFragment uses; mapped by name like barcode.HintKey.
package app.barcode;

public enum BarcodeHint {
    ERROR_CORRECTION
}
