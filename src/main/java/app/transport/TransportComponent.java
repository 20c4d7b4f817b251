/*
 * Wires the provider graph for the event transport runtime from a single Context. Factories for
 * clocks, storage, scheduling, upload and the runtime are built and kept in provider fields.
 * Construction order matters because each factory takes earlier providers as arguments. The chain
 * ends with backendProvider, which depends on the uploader, work-initializer and job-scheduler
 * factories. The executor, storeProvider, configProvider and backendProvider are wrapped in
 * DoubleCheck, so each yields one cached instance shared by everything that depends on it.
 */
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

public final class TransportComponent extends TransportRuntimeComponent {

    /**
     * Supplies the Context passed to the constructor; most of the factories below take it as their
     * first argument.
     */
    public Provider<Context> contextProvider;
    public Provider<SchedulerConfig> eventStoreProvider;
    public Provider<WorkScheduler> workSchedulerProvider;
    public Provider<Executor> executorProvider;
    public Provider<DefaultScheduler> uploaderProvider;
    public Provider<TransportRuntime> backendProvider;
    /**
     * Memoized registry built from the context and the flag-0 factory.
     */
    public Provider storeProvider;
    public Provider<SQLiteEventStore> configProvider;
    /**
     * primaryFactory and secondaryFactory keep the two y4.j_2 instances built with flags 0 and 1.
     */
    public Provider primaryFactory;
    public Provider secondaryFactory;
    public Provider<Uploader> workInitializerProvider;
    public Provider<WorkInitializer> jobSchedulerProvider;

    public TransportComponent(Context context, ComponentBuilder builder) {
        // The holder's provider builds a new SafeExecutor on every get(), so the DoubleCheck
        // wrapping below is what makes one executor shared by the uploader, work initializer and
        // job scheduler.
        Provider singleThreadExecutorProvider = SingleThreadExecutorProvider.SingleThreadExecutorProviderHolder.INSTANCE;
        Object sentinel = DoubleCheck.UNINITIALIZED;
        // A provider is wrapped in DoubleCheck only when it is not one already, so nothing is wrapped
        // twice.
        executorProvider = singleThreadExecutorProvider instanceof DoubleCheck ? singleThreadExecutorProvider : new DoubleCheck<>(singleThreadExecutorProvider);
        // A null context fails here with "instance cannot be null" before any context-dependent
        // factory exists.
        Objects.requireNonNull(context, "instance cannot be null");
        // InstanceFactory returns this same context object on every get().
        InstanceFactory contextProvider = new InstanceFactory<>(context);
        this.contextProvider = contextProvider;
        // Two y4.j_2 factories differ only in their arguments and last flag: 0 feeds storeProvider
        // through MetadataBackendRegistry_Factory, and 1 feeds configProvider through a5.e.
        y4.j_2 primaryStoreFactory = new y4.j_2(contextProvider, TimeModule_EventClockFactory.InstanceHolder.INSTANCE, TimeModule_UptimeClockFactory.InstanceHolder.INSTANCE, 0);
        primaryFactory = primaryStoreFactory;
        Provider storeSource = new MetadataBackendRegistry_Factory(this.contextProvider, primaryStoreFactory);
        // Memoizing the registry means every later factory given storeProvider shares one
        // instance.
        storeProvider = storeSource instanceof DoubleCheck ? storeSource : new DoubleCheck<>(storeSource);
        // Unlike the flag-0 factory, this one takes the database-name and schema-version factories
        // instead of the two clocks.
        y4.j_2 secondaryStoreFactory = new y4.j_2(this.contextProvider, EventStoreModule_DbNameFactory.InstanceHolder.INSTANCE, EventStoreModule_SchemaVersionFactory.InstanceHolder.INSTANCE, 1);
        secondaryFactory = secondaryStoreFactory;
        // Takes both clocks, the store config and the flag-1 factory; the trailing 2 is passed
        // through as given.
        Provider configSource = new a5.e(TimeModule_EventClockFactory.InstanceHolder.INSTANCE, TimeModule_UptimeClockFactory.InstanceHolder.INSTANCE, EventStoreModule_StoreConfigFactory.InstanceHolder.INSTANCE, secondaryStoreFactory, 2);
        // configProvider is shared widely. It goes once each to the work scheduler and the work
        // initializer, and twice each to the uploader and job-scheduler factories.
        configProvider = configSource instanceof DoubleCheck ? configSource : new DoubleCheck<>(configSource);
        SchedulingConfigModule_ConfigFactory eventStoreFactory = new SchedulingConfigModule_ConfigFactory(TimeModule_EventClockFactory.InstanceHolder.INSTANCE);
        // eventStoreProvider holds the scheduling config factory built on the event clock. In this
        // constructor it is only used as the third argument of workSchedulerFactory.
        eventStoreProvider = eventStoreFactory;
        // workSchedulerFactory is shared by the uploader, work initializer and job scheduler
        // providers, so it must exist before them.
        a5.e workSchedulerFactory = new a5.e(this.contextProvider, configProvider, eventStoreFactory, TimeModule_UptimeClockFactory.InstanceHolder.INSTANCE, 0);
        workSchedulerProvider = workSchedulerFactory;
        // Receives configProvider twice, as its fourth and fifth arguments. It is stored without
        // memoizing and later feeds backendProvider.
        x4.o_2 uploaderFactory = new x4.o_2(executorProvider, storeProvider, workSchedulerFactory, configProvider, configProvider, 1);
        uploaderProvider = uploaderFactory;
        // The Uploader_Factory stored in workInitializerProvider uses the memoized executor, store
        // and config, so its uploads share the one executor and store.
        Uploader_Factory workInitializerProvider = new Uploader_Factory(this.contextProvider, storeProvider, configProvider, workSchedulerFactory, executorProvider, configProvider, TimeModule_EventClockFactory.InstanceHolder.INSTANCE);
        this.workInitializerProvider = workInitializerProvider;
        // Built with flag 1 from the executor, configProvider twice and the shared work scheduler
        // factory.
        a5.e jobSchedulerFactory = new a5.e(executorProvider, configProvider, workSchedulerFactory, configProvider, 1);
        jobSchedulerProvider = jobSchedulerFactory;
        // Built last because it needs uploaderFactory, the Uploader_Factory and
        // jobSchedulerFactory, each of which must already exist.
        Provider backendProvider = new x4.o_2(TimeModule_EventClockFactory.InstanceHolder.INSTANCE, TimeModule_UptimeClockFactory.InstanceHolder.INSTANCE, uploaderFactory, workInitializerProvider, jobSchedulerFactory, 0);
        // The negated test is equivalent to the earlier ternaries: a provider is wrapped in
        // DoubleCheck only when it is not one already.
        this.backendProvider = !(backendProvider instanceof DoubleCheck) ? new DoubleCheck<>(backendProvider) : backendProvider;
    }
}
