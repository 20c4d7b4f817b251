// Stand-in for Dagger's DoubleCheck under its obfuscated name: computes the delegate's value once (c = not yet computed).
package z4;

public class a_2<T> implements xd.a_2<T> {
    public static final Object c = new Object();
    private final xd.a_2<T> provider;
    private volatile Object instance = c;

    public a_2(xd.a_2<T> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized T get() {
        if (instance == c) {
            instance = provider.get();
        }
        return (T) instance;
    }
}
