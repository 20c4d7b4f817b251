// Stand-in for Dagger's DoubleCheck: computes the delegate's value once (UNINITIALIZED = not yet computed).
package dagger.internal;

import javax.inject.Provider;

public class DoubleCheck<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    private final Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized T get() {
        if (instance == UNINITIALIZED) {
            instance = provider.get();
        }
        return (T) instance;
    }
}
