// Stand-in for Dagger's DoubleCheck under its obfuscated name: computes the delegate's value once (c = not yet computed).
package z4;

import javax.inject.Provider;

public class a_2<T> implements Provider<T> {
    public static final Object c = new Object();
    private final Provider<T> provider;
    private volatile Object instance = c;

    public a_2(Provider<T> provider) {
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
