package app.transport;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Builds the transport providers by hand. The order matters because each provider is built from
 * ones created before it.
 */
public final class TransportComponent extends x4.n_2 {

    public xd.a_2<Context> contextProvider;
    public xd.a_2<b5.f_2> eventStoreProvider;
    public xd.a_2<b5.n_2> workSchedulerProvider;
    public xd.a_2<Executor> executorProvider;
    public xd.a_2<a5.b_2> uploaderProvider;
    public xd.a_2<x4.m_2> backendProvider;
    public xd.a_2 storeProvider;
    public xd.a_2<c5.l_2> configProvider;
    public xd.a_2 primaryFactory;
    public xd.a_2 secondaryFactory;
    public xd.a_2<b5.j_2> workInitializerProvider;
    public xd.a_2<b5.m_2> jobSchedulerProvider;

    public TransportComponent(Context context, ComponentBuilder builder) {
        xd.a_2 singleThreadExecutorProvider = SingleThreadExecutorProvider.SingleThreadExecutorProviderHolder.INSTANCE;
        Object sentinel = z4.a_2.c;
        // A provider is wrapped in z4.a_2 only when it is not one already, so nothing is wrapped
        // twice.
        executorProvider = singleThreadExecutorProvider instanceof z4.a_2 ? singleThreadExecutorProvider : new z4.a_2<>(singleThreadExecutorProvider);
        // A null context fails here before any context-dependent provider is built.
        Objects.requireNonNull(context, "instance cannot be null");
        z4.b_2 contextProvider = new z4.b_2<>(context);
        this.contextProvider = contextProvider;
        // Two y4.j_2 factories differ only in their arguments and last flag: 0 feeds storeProvider
        // through y4.l_2, and 1 feeds configProvider through a5.e.
        y4.j_2 primaryStoreFactory = new y4.j_2(contextProvider, e5.b_2.a_2.a, e5.c_2.a_2.a, 0);
        primaryFactory = primaryStoreFactory;
        xd.a_2 storeSource = new y4.l_2(this.contextProvider, primaryStoreFactory);
        storeProvider = storeSource instanceof z4.a_2 ? storeSource : new z4.a_2<>(storeSource);
        y4.j_2 secondaryStoreFactory = new y4.j_2(this.contextProvider, c5.e.a_2.a, c5.f_2.a_2.a, 1);
        secondaryFactory = secondaryStoreFactory;
        xd.a_2 configSource = new a5.e(e5.b_2.a_2.a, e5.c_2.a_2.a, c5.g_2.a_2.a, secondaryStoreFactory, 2);
        configProvider = configSource instanceof z4.a_2 ? configSource : new z4.a_2<>(configSource);
        a5.d_2 eventStoreFactory = new a5.d_2(e5.b_2.a_2.a);
        eventStoreProvider = eventStoreFactory;
        // workSchedulerFactory is shared by the uploader, work initializer and job scheduler
        // providers, so it must exist before them.
        a5.e workSchedulerFactory = new a5.e(this.contextProvider, configProvider, eventStoreFactory, e5.c_2.a_2.a, 0);
        workSchedulerProvider = workSchedulerFactory;
        x4.o_2 uploaderFactory = new x4.o_2(executorProvider, storeProvider, workSchedulerFactory, configProvider, configProvider, 1);
        uploaderProvider = uploaderFactory;
        b5.k_2 workInitializerProvider = new b5.k_2(this.contextProvider, storeProvider, configProvider, workSchedulerFactory, executorProvider, configProvider, e5.b_2.a_2.a);
        this.workInitializerProvider = workInitializerProvider;
        a5.e jobSchedulerFactory = new a5.e(executorProvider, configProvider, workSchedulerFactory, configProvider, 1);
        jobSchedulerProvider = jobSchedulerFactory;
        xd.a_2 backendProvider = new x4.o_2(e5.b_2.a_2.a, e5.c_2.a_2.a, uploaderFactory, workInitializerProvider, jobSchedulerFactory, 0);
        // Only the executor, store, config and backend providers are wrapped; the others stay
        // plain factories.
        this.backendProvider = !(backendProvider instanceof z4.a_2) ? new z4.a_2<>(backendProvider) : backendProvider;
    }
}
