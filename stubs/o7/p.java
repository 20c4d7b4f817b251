// Stand-in for an R8-merged class: ZXing's MultiFormatWriter (r, handing on to com.google.zxing's), a string outline (L) and an Rx predicate instance (f).
package o7;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.util.Map;

public class p {
    public static final p f = new p();

    public gb.b_2 r(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException {
        return new gb.b_2(new MultiFormatWriter().encode(contents, format, width, height, hints));
    }

    public static String L(String first, String second) {
        return first + second;
    }
}
