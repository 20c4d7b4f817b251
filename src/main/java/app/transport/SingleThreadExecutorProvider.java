/*
 * Supplies a new SafeExecutor over a fresh single-thread executor on every get() call. The holder
 * class keeps one shared provider instance.
 */
package app.transport;

import java.util.concurrent.Executors;
import javax.inject.Provider;

public final class SingleThreadExecutorProvider implements Provider {
    public static final class SingleThreadExecutorProviderHolder {
        public static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();
    }

    @Override
    public Object get() {
        return new SafeExecutor(Executors.newSingleThreadExecutor());
    }
}
