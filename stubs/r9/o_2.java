// Stand-in for an R8-merged lambda (Rx consumer) under its obfuscated name.
package r9;

public class o_2 {
    public o_2(Object target, int kind) {
    }
}
