// Stand-in for ZXing's ErrorCorrectionLevel; encoder.QrWriter maps it by name onto the real level.
package correction;

public enum ErrorCorrection {
    H
}
