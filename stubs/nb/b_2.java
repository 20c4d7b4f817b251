// Stand-in for ZXing's AlignmentPatternFinder under its obfuscated name: the real finder searches the window when it is made;
// b(...) confirms no row of its own, so ca.n_2 takes the real finder's pattern from the list b.
package nb;

import com.google.zxing.qrcode.detector.AlignmentAccess;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final gb.b_2 a;
    public final List<a_2> b = new ArrayList<>();
    public final int c;
    public final int d;
    public final int e;
    public final int f;

    public b_2(gb.b_2 image, int startX, int startY, int width, int height, float moduleSize, bb.m_2 callback) {
        a = image;
        c = startX;
        d = startY;
        e = width;
        f = height;
        float[] found = AlignmentAccess.find(image.matrix, startX, startY, width, height, moduleSize, callback);
        if (found != null) {
            b.add(new a_2(found[0], found[1]));
        }
    }

    public boolean b(int[] stateCount) {
        return false;
    }

    public a_2 c(int[] stateCount, int row, int column) {
        return null;
    }
}
