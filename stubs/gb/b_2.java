// Stand-in for ZXing's BitMatrix under its obfuscated name: wraps the real com.google.zxing.common.BitMatrix; c = width, d = height, b(x, y) = get.
package gb;

import com.google.zxing.common.BitMatrix;

public class b_2 {
    public final BitMatrix matrix;
    public final int c;
    public final int d;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
        c = matrix.getWidth();
        d = matrix.getHeight();
    }

    public boolean b(int x, int y) {
        return matrix.get(x, y);
    }

    @Override
    public String toString() {
        return matrix.toString();
    }
}
