// Stand-in for RxJava 2's MaybeMap under its obfuscated name.
package md;

public class n_2<T> extends ad.h_2 {
    public n_2(ad.h_2 source, fd.d_2 mapper) {
    }
}
