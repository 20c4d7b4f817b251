// Stand-in for ZXing's AlignmentPatternFinder under its obfuscated name: hands on to the real finder on the same image and window;
// b(...) is its cross-section check, c(...) its centre handling, and the list b the candidates it keeps.
package nb;

import com.google.zxing.ResultPoint;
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
    private final AlignmentAccess finder;

    public b_2(gb.b_2 image, int startX, int startY, int width, int height, float moduleSize, com.google.zxing.ResultPointCallback callback) {
        a = image;
        c = startX;
        d = startY;
        e = width;
        f = height;
        finder = new AlignmentAccess(image.matrix, startX, startY, width, height, moduleSize, callback);
    }

    public boolean b(int[] stateCount) {
        return finder.foundPatternCross(stateCount);
    }

    public a_2 c(int[] stateCount, int row, int column) {
        ResultPoint confirmed = finder.handlePossibleCenter(stateCount, row, column);
        List<? extends ResultPoint> kept = finder.possibleCenters();
        for (int index = b.size(); index < kept.size(); index++) {
            b.add(new a_2(kept.get(index).getX(), kept.get(index).getY()));
        }
        return confirmed == null ? null : new a_2(confirmed.getX(), confirmed.getY());
    }
}
