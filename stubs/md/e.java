// Stand-in for RxJava 2's MaybeFilter under its obfuscated name.
package md;

public class e<T> extends ad.h_2 {
    public e(ad.h_2 source, o7.p predicate) {
    }
}
