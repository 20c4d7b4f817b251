// Stand-in for RxJava 2's MaybeSwitchIfEmpty under its obfuscated name.
package md;

public class t_2<T> extends ad.h_2 {
    public t_2(ad.h_2 source, ad.h_2 other) {
    }
}
