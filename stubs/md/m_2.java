// Stand-in for RxJava 2's MaybeJust under its obfuscated name.
package md;

public class m_2<T> extends ad.h_2 {
    public final Object a;

    public m_2(Object value) {
        a = value;
    }
}
