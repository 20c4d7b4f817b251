package app.transport;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Builds the transport providers by hand. The order matters because each provider is built from
 * ones created before it.
 */
public final class TransportComponent extends x4.n_2 {

    public Provider<Context> contextProvider;
    public Provider<b5.f_2> eventStoreProvider;
    public Provider<b5.n_2> workSchedulerProvider;
    public Provider<Executor> executorProvider;
    public Provider<a5.b_2> uploaderProvider;
    public Provider<x4.m_2> backendProvider;
    public Provider storeProvider;
    public Provider<c5.l_2> configProvider;
    public Provider primaryFactory;
    public Provider secondaryFactory;
    public Provider<b5.j_2> workInitializerProvider;
    public Provider<b5.m_2> jobSchedulerProvider;

    public TransportComponent(Context context, ComponentBuilder builder) {
        Provider singleThreadExecutorProvider = SingleThreadExecutorProvider.SingleThreadExecutorProviderHolder.INSTANCE;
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
        y4.j_2 storeFactory = new y4.j_2(contextProvider, e5.b_2.a_2.a, e5.c_2.a_2.a, 0);
        primaryFactory = storeFactory;
        Provider schedulerProvider = new y4.l_2(this.contextProvider, storeFactory);
        storeProvider = schedulerProvider instanceof z4.a_2 ? schedulerProvider : new z4.a_2<>(schedulerProvider);
        y4.j_2 storeFactory2 = new y4.j_2(this.contextProvider, c5.e.a_2.a, c5.f_2.a_2.a, 1);
        secondaryFactory = storeFactory2;
        Provider configSource = new a5.e(e5.b_2.a_2.a, e5.c_2.a_2.a, c5.g_2.a_2.a, storeFactory2, 2);
        configProvider = configSource instanceof z4.a_2 ? configSource : new z4.a_2<>(configSource);
        a5.d_2 factory = new a5.d_2(e5.b_2.a_2.a);
        eventStoreProvider = factory;
        // factory1 is shared by the uploader, work initializer and job scheduler providers, so it
        // must exist before them.
        a5.e factory1 = new a5.e(this.contextProvider, configProvider, factory, e5.c_2.a_2.a, 0);
        workSchedulerProvider = factory1;
        x4.o_2 uploaderFactory = new x4.o_2(executorProvider, storeProvider, factory1, configProvider, configProvider, 1);
        uploaderProvider = uploaderFactory;
        b5.k_2 workInitializerProvider = new b5.k_2(this.contextProvider, storeProvider, configProvider, factory1, executorProvider, configProvider, e5.b_2.a_2.a);
        this.workInitializerProvider = workInitializerProvider;
        a5.e schedulerProvider1 = new a5.e(executorProvider, configProvider, factory1, configProvider, 1);
        jobSchedulerProvider = schedulerProvider1;
        Provider backendProvider = new x4.o_2(e5.b_2.a_2.a, e5.c_2.a_2.a, uploaderFactory, workInitializerProvider, schedulerProvider1, 0);
        // Only the executor, store, config and backend providers are wrapped; the others stay
        // plain factories.
        this.backendProvider = !(backendProvider instanceof z4.a_2) ? new z4.a_2<>(backendProvider) : backendProvider;
    }
}
