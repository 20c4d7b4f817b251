// Bridge for the obfuscated hb.a_2 / hb.b_2: opens ZXing's package-private GenericGF / GenericGFPoly arithmetic (the real Reed-Solomon code) to them.
package com.google.zxing.common.reedsolomon;

/**
 * Passes each call straight to ZXing's package-private GenericGF and GenericGFPoly members, so
 * their own checks and results hold unchanged.
 */
public final class GenericGFAccess {
    public static int exp(GenericGF field, int a) {
        return field.exp(a);
    }

    public static int inverse(GenericGF field, int a) {
        return field.inverse(a);
    }

    public static int multiply(GenericGF field, int a, int b) {
        return field.multiply(a, b);
    }

    public static Object poly(GenericGF field, int[] coefficients) {
        return new GenericGFPoly(field, coefficients);
    }

    public static Object monomial(GenericGF field, int degree, int coefficient) {
        return field.buildMonomial(degree, coefficient);
    }

    public static int[] coefficients(Object poly) {
        return ((GenericGFPoly) poly).getCoefficients();
    }

    public static Object multiply(Object poly, Object other) {
        return ((GenericGFPoly) poly).multiply((GenericGFPoly) other);
    }

    public static Object multiplyByMonomial(Object poly, int degree, int coefficient) {
        return ((GenericGFPoly) poly).multiplyByMonomial(degree, coefficient);
    }

    public static Object addOrSubtract(Object poly, Object other) {
        return ((GenericGFPoly) poly).addOrSubtract((GenericGFPoly) other);
    }
}
