// Stand-in for RxJava 2's MaybeEmpty under its obfuscated name (c = the empty Maybe).
package md;

public class d_2 extends ad.h_2 {
    public static final d_2 c = new d_2();
}
