// Stand-in for ZXing's ErrorCorrectionLevel under the name CardFragment uses; mapped by name like correction.ErrorCorrection.
package app.errorcorrection;

public enum CorrectionLevel {
    H
}
