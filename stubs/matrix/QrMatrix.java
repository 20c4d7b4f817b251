// Stand-in for ZXing's BitMatrix under the readable name QRIS uses: wraps the real com.google.zxing.common.BitMatrix.
package matrix;

import com.google.zxing.common.BitMatrix;

public class QrMatrix {
    public final BitMatrix matrix;
    public final int width;
    public final int height;

    public QrMatrix(BitMatrix matrix) {
        this.matrix = matrix;
        width = matrix.getWidth();
        height = matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    @Override
    public String toString() {
        return matrix.toString();
    }
}
