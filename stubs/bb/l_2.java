// Stand-in for ZXing's ResultPoint under its obfuscated name: the real com.google.zxing.ResultPoint with a = x, b = y.
package bb;

import com.google.zxing.ResultPoint;

public class l_2 extends ResultPoint {
    public final float a;
    public final float b;

    public l_2(float x, float y) {
        super(x, y);
        a = x;
        b = y;
    }
}
