// Stand-in for Dagger's InstanceFactory.
package dagger.internal;

import javax.inject.Provider;

public class InstanceFactory<T> implements Provider<T> {
    private final T instance;

    /**
     * A null instance is accepted here, whereas Dagger's InstanceFactory.create rejects null.
     */
    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
