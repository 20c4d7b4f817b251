package app.transport;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements xd.a_2 {
    public static final class SingleThreadExecutorProviderHolder {
        public static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();
    }

    @Override
    public Object get() {
        return new SafeExecutor(Executors.newSingleThreadExecutor());
    }
}
