package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.TransportRuntimeComponent;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.util.Objects;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Builds the transport providers by hand. The order matters because each provider is built from
 * ones created before it.
 */
public final class TransportComponent extends TransportRuntimeComponent {

    public Provider<Context> contextProvider;
    public Provider<SchedulerConfig> eventStoreProvider;
    public Provider<WorkScheduler> workSchedulerProvider;
    public Provider<Executor> executorProvider;
    public Provider<DefaultScheduler> uploaderProvider;
    public Provider<TransportRuntime> backendProvider;
    public Provider storeProvider;
    public Provider<SQLiteEventStore> configProvider;
    public Provider primaryFactory;
    public Provider secondaryFactory;
    public Provider<Uploader> workInitializerProvider;
    public Provider<WorkInitializer> jobSchedulerProvider;

    public TransportComponent(Context context, ComponentBuilder builder) {
        Provider singleThreadExecutorProvider = SingleThreadExecutorProvider.SingleThreadExecutorProviderHolder.INSTANCE;
        Object sentinel = DoubleCheck.UNINITIALIZED;
        // A provider is wrapped in DoubleCheck only when it is not one already, so nothing is wrapped
        // twice.
        executorProvider = singleThreadExecutorProvider instanceof DoubleCheck ? singleThreadExecutorProvider : new DoubleCheck<>(singleThreadExecutorProvider);
        // A null context fails here before any context-dependent provider is built.
        Objects.requireNonNull(context, "instance cannot be null");
        InstanceFactory contextProvider = new InstanceFactory<>(context);
        this.contextProvider = contextProvider;
        // Two y4.j_2 factories differ only in their arguments and last flag: 0 feeds storeProvider
        // through MetadataBackendRegistry_Factory, and 1 feeds configProvider through a5.e.
        y4.j_2 storeFactory = new y4.j_2(contextProvider, TimeModule_EventClockFactory.InstanceHolder.INSTANCE, TimeModule_UptimeClockFactory.InstanceHolder.INSTANCE, 0);
        primaryFactory = storeFactory;
        Provider schedulerProvider = new MetadataBackendRegistry_Factory(this.contextProvider, storeFactory);
        storeProvider = schedulerProvider instanceof DoubleCheck ? schedulerProvider : new DoubleCheck<>(schedulerProvider);
        y4.j_2 storeFactory2 = new y4.j_2(this.contextProvider, EventStoreModule_DbNameFactory.InstanceHolder.INSTANCE, EventStoreModule_SchemaVersionFactory.InstanceHolder.INSTANCE, 1);
        secondaryFactory = storeFactory2;
        Provider configSource = new a5.e(TimeModule_EventClockFactory.InstanceHolder.INSTANCE, TimeModule_UptimeClockFactory.InstanceHolder.INSTANCE, EventStoreModule_StoreConfigFactory.InstanceHolder.INSTANCE, storeFactory2, 2);
        configProvider = configSource instanceof DoubleCheck ? configSource : new DoubleCheck<>(configSource);
        SchedulingConfigModule_ConfigFactory factory = new SchedulingConfigModule_ConfigFactory(TimeModule_EventClockFactory.InstanceHolder.INSTANCE);
        eventStoreProvider = factory;
        // factory1 is shared by the uploader, work initializer and job scheduler providers, so it
        // must exist before them.
        a5.e factory1 = new a5.e(this.contextProvider, configProvider, factory, TimeModule_UptimeClockFactory.InstanceHolder.INSTANCE, 0);
        workSchedulerProvider = factory1;
        x4.o_2 uploaderFactory = new x4.o_2(executorProvider, storeProvider, factory1, configProvider, configProvider, 1);
        uploaderProvider = uploaderFactory;
        Uploader_Factory workInitializerProvider = new Uploader_Factory(this.contextProvider, storeProvider, configProvider, factory1, executorProvider, configProvider, TimeModule_EventClockFactory.InstanceHolder.INSTANCE);
        this.workInitializerProvider = workInitializerProvider;
        a5.e schedulerProvider1 = new a5.e(executorProvider, configProvider, factory1, configProvider, 1);
        jobSchedulerProvider = schedulerProvider1;
        Provider backendProvider = new x4.o_2(TimeModule_EventClockFactory.InstanceHolder.INSTANCE, TimeModule_UptimeClockFactory.InstanceHolder.INSTANCE, uploaderFactory, workInitializerProvider, schedulerProvider1, 0);
        // Only the executor, store, config and backend providers are wrapped; the others stay
        // plain factories.
        this.backendProvider = !(backendProvider instanceof DoubleCheck) ? new DoubleCheck<>(backendProvider) : backendProvider;
    }
}
