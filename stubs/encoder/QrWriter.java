// Stand-in for ZXing's MultiFormatWriter under the name QRIS uses: maps the hint names onto the real EncodeHintType/ErrorCorrectionLevel and encodes with com.google.zxing.
package encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

import matrix.QrMatrix;

public class QrWriter {
    public QrMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<?, ?> hints) throws WriterException {
        return new QrMatrix(bits(contents, format, width, height, hints));
    }

    /** Hint keys and error-correction values go by their names (HintKey, BarcodeHint, ErrorCorrection, CorrectionLevel). */
    public static BitMatrix bits(String contents, BarcodeFormat format, int width, int height, Map<?, ?> hints) throws WriterException {
        Map<EncodeHintType, Object> real = new EnumMap<>(EncodeHintType.class);
        if (hints != null) {
            for (Map.Entry<?, ?> hint : hints.entrySet()) {
                Object value = hint.getValue();
                real.put(EncodeHintType.valueOf(((Enum<?>) hint.getKey()).name()),
                        value instanceof Enum ? ErrorCorrectionLevel.valueOf(((Enum<?>) value).name()) : value);
            }
        }
        return new MultiFormatWriter().encode(contents, format, width, height, real);
    }
}
