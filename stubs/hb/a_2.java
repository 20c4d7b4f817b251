// Stand-in for ZXing's GenericGF under its obfuscated name: wraps the real com.google.zxing GenericGF (a = exp table, g = generator base, c = zero).
package hb;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.GenericGFAccess;

public class a_2 {
    public static final a_2 QR_CODE_FIELD_256 = new a_2(GenericGF.QR_CODE_FIELD_256);

    public final GenericGF f;
    public final int[] a;
    public final int g;
    public final b_2 c;

    public a_2(GenericGF field) {
        f = field;
        a = new int[field.getSize()];
        for (int i = 0; i < a.length; i++) {
            a[i] = GenericGFAccess.exp(field, i);
        }
        g = field.getGeneratorBase();
        c = new b_2(this, GenericGFAccess.poly(field, new int[]{0}));
    }

    public b_2 a(int degree, int coefficient) {
        return new b_2(this, GenericGFAccess.monomial(f, degree, coefficient));
    }

    public int b(int a) {
        return GenericGFAccess.inverse(f, a);
    }

    public int c(int a, int b) {
        return GenericGFAccess.multiply(f, a, b);
    }
}
