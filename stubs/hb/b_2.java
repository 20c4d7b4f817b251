// Stand-in for ZXing's GenericGFPoly under its obfuscated name: wraps the real polynomial (a = field, b = coefficients).
package hb;

import com.google.zxing.common.reedsolomon.GenericGFAccess;

public class b_2 {
    public final a_2 a;
    public final int[] b;
    private final Object poly;

    public b_2(a_2 field, int[] coefficients) {
        this(field, GenericGFAccess.poly(field.f, coefficients));
    }

    b_2(a_2 field, Object poly) {
        a = field;
        this.poly = poly;
        // Takes ZXing's normalized coefficients, with leading zeros stripped, so b can be shorter
        // than the array given.
        b = GenericGFAccess.coefficients(poly);
    }

    public b_2 a(b_2 other) {
        return new b_2(a, GenericGFAccess.addOrSubtract(poly, other.poly));
    }

    public int c(int degree) {
        return b[b.length - 1 - degree];
    }

    public int d() {
        return b.length - 1;
    }

    public boolean e() {
        return b[0] == 0;
    }

    public b_2 g(b_2 other) {
        return new b_2(a, GenericGFAccess.multiply(poly, other.poly));
    }

    public b_2 h(int degree, int coefficient) {
        return new b_2(a, GenericGFAccess.multiplyByMonomial(poly, degree, coefficient));
    }
}
