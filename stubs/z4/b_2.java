// Stand-in for Dagger's InstanceFactory under its obfuscated name.
package z4;

import javax.inject.Provider;

public class b_2<T> implements Provider<T> {
    private final T instance;

    public b_2(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
