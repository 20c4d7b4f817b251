// Stand-in for ZXing's BitMatrix under its obfuscated name: c = width, d = height, b(x, y) = get; hands on to matrix.QrMatrix.
package gb;

import com.google.zxing.common.BitMatrix;

public class b_2 extends matrix.QrMatrix {
    public final int c;
    public final int d;

    public b_2(BitMatrix matrix) {
        super(matrix);
        c = width;
        d = height;
    }

    public boolean b(int x, int y) {
        return get(x, y);
    }
}
