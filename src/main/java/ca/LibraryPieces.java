/*
 * Bundles unrelated helpers in one class: kind picks the behaviour, and first and second hold its
 * state. As an RxJava Function it adds or clears stored in-app messaging impressions, assembles
 * the campaign fetch and runs it as a blocking gRPC call, or bumps a rate-limit counter. As an
 * Action it reports message actions and dismissals or caches rate limits. It also records remote
 * config fetch status and ends intent-service work as task callbacks, creates objects through a
 * reflected newInstance, computes error-correction values, measures module sizes and finds
 * alignment patterns in a bit image, and holds a cross-process file lock that acquire takes and
 * releaseAndClose frees.
 */
package ca;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.ApiClient;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.GrpcClient;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.ClientAppInfo;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsRequest;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServingGrpc;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Deadline;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.reactivex.Maybe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.internal.operators.maybe.MaybeJust;
import io.reactivex.internal.operators.maybe.MaybeMap;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;
import org.objenesis.ObjenesisException;
import auth.rpc.j1_2;

import java.io.File;
import java.io.IOException;
import ve.ObjectInputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * kind selects which branch of d, run, newInstance and toString applies, and it decides what first
 * and second hold.
 */
public class LibraryPieces implements Action, Function, n6.d_2, n6.a_2, org.objenesis.instantiator.ObjectInstantiator {
    /**
     * Set once by a constructor. acquire uses 8, the single-argument constructors use 11, 12, 14
     * and 15, the Class constructor uses its kind argument (18 selects the alternate reflection
     * layout), and the three-argument constructor uses whatever the caller passes. apply, run,
     * newInstance and toString send every kind they do not list to their default branch.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. They are not final because buildGenerator grows
     * the list in second, getBlackMatrix caches into second on first use, and the Class
     * constructor fills them in varying order.
     */
    public Object first;
    public Object second;

    /**
     * Kind 12: first is the j1_2 source and second starts null, to be filled by getBlackMatrix.
     * toString prints that matrix.
     */
    public LibraryPieces(j1_2 source) {
        kind = 12;
        first = source;
    }

    /** Returns the generator polynomial of the given degree, building and caching missing ones. */
    public hb.b_2 buildGenerator(int degree) {
        // This relies on the list holding at least the constant-one entry added by the hb.a_2
        // constructor. Each missing degree multiplies the last generator by the two-term
        // polynomial {1, field.a[size - 1 + field.g]}. Example: with only degree 0 cached, asking
        // for degree 2 builds degrees 1 and 2 and returns the last.
        if (degree >= ((List) this.second).size()) {
            List cached = (List) this.second;
            // The last cached entry has degree size - 1, so each pass multiplies in exactly one
            // more two-term factor and keeps each list index equal to its generator's degree.
            hb.b_2 lastGenerator = (hb.b_2) cached.get(cached.size() - 1);
            for (int size = ((List) this.second).size(); size <= degree; size++) {
                hb.a_2 field = (hb.a_2) first;
                int[] coefficients = new int[2];
                coefficients[0] = 1;
                int expIndex = size - 1 + field.g;
                coefficients[1] = field.a[expIndex];
                lastGenerator = lastGenerator.g(new hb.b_2(field, coefficients));
                ((List) this.second).add(lastGenerator);
            }
        }
        return (hb.b_2) ((List) this.second).get(degree);
    }

    /** Estimates the module size from the black-white-black runs between two points, measured both ways. */
    public float calculateModuleSizeOneWay(bb.l_2 pointA, bb.l_2 pointB) {
        // Each walk also runs in the mirror direction from its own start, so measurements are
        // taken outward from both A and B.
        float estimateA = sizeOfBlackWhiteBlackRunBothWays((int) pointA.a, (int) pointA.b, (int) pointB.a, (int) pointB.b);
        float estimateB = sizeOfBlackWhiteBlackRunBothWays((int) pointB.a, (int) pointB.b, (int) pointA.a, (int) pointA.b);
        // Each directional sum is divided by 7, and averaging the two gives their total over 14.
        // Example: 70 and 84 give 154 / 14 = 11. If only one is NaN the other is used alone, and
        // if both are NaN the result is NaN.
        if (Float.isNaN(estimateA)) {
            return estimateB / 7.0F;
        }
        if (Float.isNaN(estimateB)) {
            return estimateA / 7.0F;
        }
        return (estimateA + estimateB) / 14.0F;
    }

    @Override
    public Object apply(Object input) {
        try {
            int kind = this.kind;
            // interruptOnExit and interrupted are used only by kind 5. They decide whether the
            // thread's interrupt flag is set again before a failure leaves this method.
            int interruptOnExit = 1;
            int interrupted = 0;
            // Each branch casts first, second and input to the types it expects, so a kind paired
            // with the wrong objects fails with ClassCastException, which leaves through the catch
            // at the end unchanged.
            switch (kind) {
                case 2:
                    {
                        // Kind 2: first is the impression store client, second the impression to
                        // add, and input the list currently stored.
                        ImpressionStorageClient client = (ImpressionStorageClient) first;
                        CampaignImpression impression = (CampaignImpression) this.second;
                        CampaignImpressionList existing = (CampaignImpressionList) input;
                        CampaignImpressionList emptyImpressions = ImpressionStorageClient.c;
                        // The builder starts from existing's entries and the new impression is
                        // appended. The updated list is written through client.a before the chain
                        // continues.
                        GeneratedMessageLite.Builder builder = CampaignImpressionList.newBuilder(existing);
                        builder.m();
                        CampaignImpressionList.y((CampaignImpressionList) builder.d, impression);
                        CampaignImpressionList updated = (CampaignImpressionList) builder.k();
                        // The new list is written through client.a, and a v built from the client,
                        // the list and 1 is chained after it. Case 3 builds the same step with 0.
                        return client.a.b(updated).d(new v(client, updated, 1));
                    }
                case 3:
                    {
                        ImpressionStorageClient client = (ImpressionStorageClient) first;
                        HashSet clearedIds = (HashSet) this.second;
                        CampaignImpressionList existing = (CampaignImpressionList) input;
                        CampaignImpressionList emptyImpressions = ImpressionStorageClient.c;
                        p7.p0_2.j0(new StringBuilder("Existing impressions: ").append(existing.toString())
                                .toString());
                        // Unlike case 2, the builder starts empty, so the stored list is rebuilt
                        // from the surviving impressions alone.
                        GeneratedMessageLite.Builder builder = CampaignImpressionList.newBuilder();
                        // Surviving impressions keep their original order. Impressions whose A()
                        // id is in clearedIds are dropped, and an empty set keeps them all.
                        for (CampaignImpression impression : existing.getAlreadySeenCampaignsList()) {
                            if (!clearedIds.contains(impression.getCampaignId())) {
                                builder.m();
                                CampaignImpressionList.y((CampaignImpressionList) builder.d, impression);
                            }
                        }
                        CampaignImpressionList updated = (CampaignImpressionList) builder.k();
                        p7.p0_2.j0(new StringBuilder("New cleared impression list: ")
                                .append(updated.toString()).toString());
                        return client.a.b(updated).d(new v(client, updated, 0));
                    }
                case 4:
                    {
                        InAppMessageStreamManager manager = (InAppMessageStreamManager) first;
                        Maybe campaignSource = (Maybe) this.second;
                        // input is the stored impression list. It is passed on to the kind 5 fetch
                        // so the request can carry the impressions already seen.
                        CampaignImpressionList impressions = (CampaignImpressionList) input;
                        Maybe result;
                        // With automatic data collection off, an empty response is returned and
                        // the service is never contacted.
                        if (!manager.n.a()) {
                            p7.p0_2.k0("Automatic data collection is disabled, not attempting campaign fetch from service.");
                            FetchEligibleCampaignsResponse emptyResponse = InAppMessageStreamManager.a();
                            result = new MaybeJust<>(emptyResponse);
                        } else {
                            // Values from campaignSource reach the fetch only if they pass o7.p.f.
                            // If the filter drops them or the source is empty, MaybeSwitchIfEmpty
                            // substitutes the empty response from InAppMessageStreamManager.a().
                            o7.p filter = o7.p.f;
                            Objects.requireNonNull(campaignSource);
                            // Only the chain is assembled here. As with any RxJava Maybe, nothing
                            // is fetched until the returned result is subscribed.
                            MaybeFilter filtered = new MaybeFilter<>(campaignSource, filter);
                            // The fetch step is a kind 5 instance of this class, carrying the
                            // manager and the impressions passed to this branch.
                            LibraryPieces fetchStep = new LibraryPieces(manager, impressions, 5);
                            MaybeMap fetched = new MaybeMap<>(filtered, fetchStep);
                            FetchEligibleCampaignsResponse fallbackResponse = InAppMessageStreamManager.a();
                            MaybeJust fallback = new MaybeJust<>(fallbackResponse);
                            Maybe chain = new MaybeSwitchIfEmpty<>(fetched, fallback).e(d0_2.c).e(new z_2(manager, 1));
                            CampaignCacheClient cacheClient = manager.j;
                            Objects.requireNonNull(cacheClient);
                            Maybe cached = chain.e(new r9.o_2(cacheClient, 2));
                            TestDeviceHelper rateClient = manager.k;
                            Objects.requireNonNull(rateClient);
                            result = cached.e(new r9.o_2(rateClient, 3)).d(re.u_2.g).i(MaybeEmpty.INSTANCE);
                        }
                        return result;
                    }
                case 5:
                    {
                        // Kind 5 runs as the MaybeMap step of case 4, with the installation result
                        // as input. It builds the request, then blocks the current thread on a
                        // unary gRPC call until a reply arrives or the call fails.
                        InAppMessageStreamManager manager = (InAppMessageStreamManager) first;
                        CampaignImpressionList impressions = (CampaignImpressionList) this.second;
                        InstallationIdResult installation = (InstallationIdResult) input;
                        ApiClient apiClient = manager.e_3;
                        Objects.requireNonNull(apiClient);
                        p7.p0_2.k0("Fetching campaigns from service.");
                        com.google.firebase.inappmessaging.internal.ProviderInstaller installerHolder = apiClient.e;
                        Objects.requireNonNull(installerHolder);
                        // The labelled block lets a successful install skip the stack-trace print
                        // below.
                        installProvider: {
                            Exception installError;
                            try {
                                if (false) {
                                    throw (GooglePlayServicesNotAvailableException) null;
                                }
                                if (false) {
                                    throw (GooglePlayServicesRepairableException) null;
                                }
                                // A failure of either type while installing is only printed, and
                                // the fetch goes on regardless.
                                ProviderInstaller.installIfNeeded(installerHolder.a);
                                break installProvider;
                            } catch (GooglePlayServicesNotAvailableException notAvailable) {
                                installError = notAvailable;
                            } catch (GooglePlayServicesRepairableException repairable) {
                                installError = repairable;
                            }
                            installError.printStackTrace();
                        }
                        GrpcClient grpcClientHolder = apiClient.a.get();
                        // The request collects the project number from gcmSenderId, the
                        // impressions already seen, the client info built next and the requester
                        // info built after it.
                        GeneratedMessageLite.Builder requestBuilder = FetchEligibleCampaignsRequest.newBuilder();
                        com.google.firebase.FirebaseApp app = apiClient.b;
                        // checkNotDeleted throws if the FirebaseApp has been deleted, before any
                        // of its options are read. The same check runs again for the requester
                        // info.
                        app.checkNotDeleted();
                        String projectNumber = app.options.gcmSenderId;
                        requestBuilder.m();
                        FetchEligibleCampaignsRequest.y((FetchEligibleCampaignsRequest) requestBuilder.d, projectNumber);
                        List<CampaignImpression> alreadySeen = impressions.getAlreadySeenCampaignsList();
                        requestBuilder.m();
                        FetchEligibleCampaignsRequest.z((FetchEligibleCampaignsRequest) requestBuilder.d, alreadySeen);
                        GeneratedMessageLite.Builder clientInfoBuilder = e8.b_2.C();
                        // The SDK level, locale and time-zone id are sent as strings, for example
                        // "34", "en_US" and "UTC".
                        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                        clientInfoBuilder.m();
                        e8.b_2.A((e8.b_2) clientInfoBuilder.d, sdkVersion);
                        String languageCode = Locale.getDefault().toString();
                        clientInfoBuilder.m();
                        e8.b_2.B((e8.b_2) clientInfoBuilder.d, languageCode);
                        String timeZoneId = TimeZone.getDefault().getID();
                        clientInfoBuilder.m();
                        e8.b_2.z((e8.b_2) clientInfoBuilder.d, timeZoneId);
                        String versionName;
                        try {
                            // Looks up this app's own package. A missing package is logged under
                            // FIAM.Headless and leaves versionName null.
                            versionName = apiClient.c.getPackageManager().getPackageInfo(apiClient.c.getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException notFound) {
                            Log.e("FIAM.Headless",
                                    new StringBuilder("Error finding versionName : ")
                                    .append(notFound.getMessage()).toString());
                            versionName = null;
                        }
                        // versionName is null when the package lookup failed. Null or empty leaves
                        // the field unset in the client info.
                        if (!TextUtils.isEmpty(versionName)) {
                            clientInfoBuilder.m();
                            e8.b_2.y((e8.b_2) clientInfoBuilder.d, versionName);
                        }
                        e8.b_2 clientInfo = (e8.b_2) clientInfoBuilder.k();
                        requestBuilder.m();
                        FetchEligibleCampaignsRequest.A((FetchEligibleCampaignsRequest) requestBuilder.d, clientInfo);
                        GeneratedMessageLite.Builder requesterBuilder = ClientAppInfo.newBuilder();
                        com.google.firebase.FirebaseApp requesterApp = apiClient.b;
                        requesterApp.checkNotDeleted();
                        String appId = requesterApp.options.applicationId;
                        requesterBuilder.m();
                        ClientAppInfo.y((ClientAppInfo) requesterBuilder.d, appId);
                        String installationId = installation.a();
                        requesterBuilder.m();
                        ClientAppInfo.z((ClientAppInfo) requesterBuilder.d, installationId);
                        String installationToken = installation.b().a();
                        requesterBuilder.m();
                        ClientAppInfo.A((ClientAppInfo) requesterBuilder.d, installationToken);
                        ClientAppInfo requesterInfo = (ClientAppInfo) requesterBuilder.k();
                        requestBuilder.m();
                        FetchEligibleCampaignsRequest.B((FetchEligibleCampaignsRequest) requestBuilder.d, requesterInfo);
                        FetchEligibleCampaignsRequest request = (FetchEligibleCampaignsRequest) requestBuilder.k();
                        // The stub's channel is used with a copy of its call options that adds a
                        // 30 second deadline and, further down, the threadless executor. The
                        // stub's own options are not changed.
                        AbstractStub stub = grpcClientHolder.a;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        Channel channel = stub.channel;
                        CallOptions callOptions = stub.callOptions;
                        Objects.requireNonNull(callOptions);
                        Deadline.Ticker ticker = Deadline.SYSTEM_TICKER;
                        Objects.requireNonNull(unit, "units");
                        // The 30,000 ms unit value is a 30 second deadline, attached to the call
                        // options used for this fetch.
                        Deadline deadline = new Deadline(ticker, unit.toNanos(30000L), true);
                        CallOptions deadlineOptions = new CallOptions(callOptions);
                        deadlineOptions.deadline = deadline;
                        p7.p0_2.w(channel, "channel");
                        MethodDescriptor<FetchEligibleCampaignsRequest, FetchEligibleCampaignsResponse> fetchMethod = InAppMessagingSdkServingGrpc.getFetchEligibleCampaignsMethod;
                        // Double-checked initialization. The re-read inside the InAppMessagingSdkServingGrpc class lock
                        // stops two threads that both saw null from each building and publishing a
                        // descriptor.
                        if (fetchMethod == null) {
                            synchronized (InAppMessagingSdkServingGrpc.class) {
                                fetchMethod = InAppMessagingSdkServingGrpc.getFetchEligibleCampaignsMethod;
                                if (fetchMethod == null) {
                                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.UNARY;
                                    String fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                            "FetchEligibleCampaigns");
                                    FetchEligibleCampaignsRequest defaultRequest = FetchEligibleCampaignsRequest.getDefaultInstance();
                                    ExtensionRegistryLite registry = ProtoLiteUtils.globalRegistry;
                                    ProtoLiteUtils.MessageMarshaller requestMarshaller = new ProtoLiteUtils.MessageMarshaller<>(defaultRequest);
                                    FetchEligibleCampaignsResponse defaultResponse = FetchEligibleCampaignsResponse.getDefaultInstance();
                                    ProtoLiteUtils.MessageMarshaller responseMarshaller = new ProtoLiteUtils.MessageMarshaller<>(defaultResponse);
                                    // A unary descriptor for the FetchEligibleCampaigns method,
                                    // with protobuf-lite marshallers built from the default
                                    // request and response instances.
                                    fetchMethod = new MethodDescriptor<>(methodType, fullMethodName, requestMarshaller, responseMarshaller, null, false, false, true, null);
                                    InAppMessagingSdkServingGrpc.getFetchEligibleCampaignsMethod = fetchMethod;
                                }
                            }
                        }
                        Logger logger = ClientCalls.logger;
                        // A ThreadlessExecutor runs the call's callbacks only when waitAndDrain is
                        // called on this thread, which is why the loop below keeps draining until
                        // the future is done.
                        ClientCalls.ThreadlessExecutor executor = new ClientCalls.ThreadlessExecutor();
                        Objects.requireNonNull(deadlineOptions);
                        // A second copy adds the executor on top of the deadline, so the call gets
                        // both settings.
                        CallOptions executorOptions = new CallOptions(deadlineOptions);
                        executorOptions.executor = executor;
                        ClientCall call = channel.newCall(fetchMethod, executorOptions);
                        Throwable failure;
                        // The nested labels route failures. handled throws failure as it is.
                        // restoreFlag first copies interruptOnExit into interrupted. onRuntime and
                        // onError cancel the call through ClientCalls.cancelThrow and then fall
                        // into restoreFlag. Every route ends at the same check, which sets the
                        // interrupt flag again before throwing.
                        handled: {
                            restoreFlag: {
                                // Across these routes the interrupt flag is set again exactly when
                                // an interruption was caught during the wait. The failure paths
                                // taken before any wait set interruptOnExit to 0, and the wait
                                // paths copy interrupted into it.
                                Error error;
                                onError: {
                                    RuntimeException runtimeFailure;
                                    onRuntime: {
                                        c8.c_2 future;
                                        try {
                                            // futureUnaryCall starts the call and returns at once.
                                            // A RuntimeException or Error here is handled as a
                                            // start failure and cancels the call on the way out.
                                            future = ClientCalls.futureUnaryCall(call, request);
                                        } catch (RuntimeException e) {
                                            runtimeFailure = e;
                                            try {
                                                interruptOnExit = 0;
                                                break onRuntime;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break restoreFlag;
                                            }
                                        } catch (Error e) {
                                            error = e;
                                            interruptOnExit = 0;
                                            break onError;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break handled;
                                        }
                                        // responseReady is left only by the break that follows a
                                        // finished future. Every other exit goes to handled or to
                                        // a failure route.
                                        Object responseObject;
                                        responseReady: {
                                            try {
                                                // An interruption does not end the wait. The call is
                                                // cancelled with "Thread interrupted", interrupted
                                                // becomes 1, and the loop keeps waiting until the
                                                // future is done or a step throws.
                                                while (true) {
                                                    // Holds the exception caught from waitAndDrain, so
                                                    // the outer loop can cancel the call with it as the
                                                    // cause.
                                                    InterruptedException interruption;
                                                    try {
                                                        while (true) {
                                                            if (((c8.a_2) future).isDone()) {
                                                                // getUnchecked returns the reply or turns a failed
                                                                // call into an unchecked exception, which takes the
                                                                // onRuntime or onError route and cancels the call.
                                                                responseObject = ClientCalls.getUnchecked(future);
                                                                break responseReady;
                                                            }
                                                            try {
                                                                if (false) {
                                                                    throw (InterruptedException) null;
                                                                }
                                                                // Blocks until the call queues a callback, then runs
                                                                // the queued callbacks on this thread. This is what
                                                                // eventually completes the future.
                                                                executor.waitAndDrain();
                                                            } catch (InterruptedException e) {
                                                                interruption = e;
                                                                break;
                                                            }
                                                        }
                                                    } catch (RuntimeException e) {
                                                        runtimeFailure = e;
                                                        interruptOnExit = interrupted;
                                                        break onRuntime;
                                                    } catch (Error e) {
                                                        error = e;
                                                        interruptOnExit = interrupted;
                                                        break onError;
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break;
                                                    }
                                                    InterruptedException pending = interruption;
                                                    try {
                                                        // The cancel carries the interruption as its cause,
                                                        // after which a later drain lets the future finish.
                                                        call.cancel("Thread interrupted", pending);
                                                        interrupted = 1;
                                                    } catch (RuntimeException e) {
                                                        runtimeFailure = e;
                                                        break onRuntime;
                                                    } catch (Error e) {
                                                        error = e;
                                                        break onError;
                                                    }
                                                }
                                            } catch (Throwable t) {
                                                failure = t;
                                                break restoreFlag;
                                            }
                                            // Reached when the inner wait threw a non-runtime
                                            // Throwable. interrupted still reflects any
                                            // interruption caught before it.
                                            break handled;
                                        }
                                        // The interrupt swallowed during the wait is restored
                                        // here, only after the response is in hand.
                                        if (interrupted != 0) {
                                            Thread.currentThread().interrupt();
                                        }
                                        FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) responseObject;
                                        long expiration = response.getCacheExpirationTimestamp();
                                        long now = apiClient.d.a();
                                        // The server expiration is kept only if it lies between
                                        // one minute and three days from now, and the clock is
                                        // read again for the upper bound. Example: now = 1,000,000
                                        // ms accepts values from 1,060,000 to 260,200,000 ms.
                                        if (expiration >= TimeUnit.MINUTES.toMillis(1L) + now) {
                                            long expirationAgain = response.getCacheExpirationTimestamp();
                                            long currentTime = apiClient.d.a();
                                            if (expirationAgain <= TimeUnit.DAYS.toMillis(3L) + currentTime) {
                                                return response;
                                            }
                                        }
                                        // Expiration outside the accepted window: replace it with one day from now
                                        GeneratedMessageLite.Builder responseBuilder = (FetchEligibleCampaignsResponse.Builder) response.toBuilder();
                                        long clockNow = apiClient.d.a();
                                        // Example: clockNow = 1,000,000 gives 87,400,000, since
                                        // one day is 86,400,000 ms.
                                        long fallbackExpiration = TimeUnit.DAYS.toMillis(1L) + clockNow;
                                        responseBuilder.m();
                                        FetchEligibleCampaignsResponse.y((FetchEligibleCampaignsResponse) responseBuilder.d, fallbackExpiration);
                                        response = (FetchEligibleCampaignsResponse) responseBuilder.k();
                                        return response;
                                    }
                                    // cancelThrow cancels the call with the failure and rethrows
                                    // it. The catch keeps the thrown value as failure for the flag
                                    // check and the throw below.
                                    try {
                                        ClientCalls.cancelThrow(call, runtimeFailure);
                                        throw null;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break restoreFlag;
                                    }
                                }
                                try {
                                    ClientCalls.cancelThrow(call, error);
                                    throw null;
                                } catch (Throwable t) {
                                    failure = t;
                                }
                            }
                            interrupted = interruptOnExit;
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                        // failure can be a checked Throwable. The catch at the end of apply passes
                        // it on through rethrow$.
                        throw failure;
                    }
                default:
                    {
                        q0 limits = (q0) first;
                        RateLimit limiter = (RateLimit) this.second;
                        p0_2 counter = (p0_2) input;
                        q0 emptyLimits = RateLimiterClient.d;
                        // The counter stored for limiter.limiterKey() is incremented by one and put back
                        // under that key, replacing the previous entry.
                        GeneratedMessageLite.Builder counterBuilder = p0_2.F(counter);
                        counterBuilder.m();
                        p0_2.z((p0_2) counterBuilder.d);
                        // Example: a stored counter of 4 becomes 5, and the returned q0 maps
                        // limiter.limiterKey() to the new counter, with other keys carried over
                        // from limits.
                        long incremented = counter.D() + 1L;
                        counterBuilder.m();
                        p0_2.y((p0_2) counterBuilder.d, incremented);
                        p0_2 updatedCounter = (p0_2) counterBuilder.k();
                        GeneratedMessageLite.Builder limitsBuilder = q0.B(limits);
                        String limiterKey = limiter.limiterKey();
                        Objects.requireNonNull(limiterKey);
                        limitsBuilder.m();
                        ((MapFieldLite) q0.y((q0) limitsBuilder.d)).put(limiterKey, updatedCounter);
                        return (q0) limitsBuilder.k();
                    }
            }
        } catch (Throwable undeclared) {
            // Passes the original throwable through unchanged, so checked exceptions from the
            // branches above reach the caller even though d declares none.
            throw rethrow$(undeclared);
        }
    }

    /** Fills the last ecBytes entries of the array with error correction codewords for the data before them. */
    public void encode(int[] toEncode, int ecBytes) {
        // Preconditions: ecBytes must be non-zero and smaller than toEncode.length, so at least
        // one data value comes before the check values.
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        // Example: length 10 with ecBytes 4 leaves data at indexes 0 to 5 and check values at
        // indexes 6 to 9.
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        // Any generators up to degree ecBytes that are not yet cached are built here and kept in
        // second for later calls.
        hb.b_2 generator = buildGenerator(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        // The data values are copied out and never written back. Only indexes from dataBytes on
        // are changed.
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        // Multiplying the data polynomial by the monomial of degree ecBytes frees the low ecBytes
        // coefficients for the remainder.
        hb.b_2 info = new hb.b_2((hb.a_2) first, infoCoefficients).h(ecBytes, 1);
        if (!info.a.equals(generator.a)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.e()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        hb.b_2 quotient = info.a.c;
        // The generator's leading coefficient is inverted once, so each division pass scales by a
        // multiplication.
        int leadingCoefficient = generator.c(generator.d());
        int inverseLeading = info.a.b(leadingCoefficient);
        hb.b_2 remainder;
        hb.b_2 term;
        // Polynomial long division. Each pass cancels the remainder's leading term with a scaled,
        // shifted generator, and it stops once the remainder is zero or of lower degree than the
        // generator.
        for (remainder = info; remainder.d() >= generator.d() && !remainder.e(); remainder = remainder.a(term)) {
            int degreeDifference = remainder.d() - generator.d();
            // scale is the remainder's leading coefficient times that inverse, which makes the
            // shifted generator's leading term match the remainder's.
            int scale = info.a.c(remainder.c(remainder.d()), inverseLeading);
            term = generator.h(degreeDifference, scale);
            quotient = quotient.a(info.a.a(degreeDifference, scale));
        }
        // Only the remainder is written out. The quotient is built but not used.
        int[] coefficients = (new hb.b_2[]{quotient, remainder})[1].b;
        // A remainder shorter than ecBytes is left-padded with zeros. Example: length 10 and
        // ecBytes 4 with a 3-coefficient remainder sets toEncode[6] = 0 and fills indexes 7 to 9.
        int padding = ecBytes - coefficients.length;
        for (int index = 0; index < padding; index++) {
            toEncode[dataBytes + index] = 0;
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + padding, coefficients.length);
    }

    /** Searches a region around the estimated position for an alignment pattern. */
    public nb.a_2 findAlignmentInRegion(float moduleSize, int estimatedX, int estimatedY, float allowanceFactor) throws bb.g_2 {
        // The search window reaches allowance pixels on each side of the estimate, clipped to the
        // image. Example: factor 4 with module size 5.5 gives 22 pixels.
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, estimatedX - allowance);
        // Example: image width 100, estimated x 90 and allowance 22 give left 68 and width min(99,
        // 112) - 68 = 31.
        int width = Math.min(((gb.b_2) first).c - 1, estimatedX + allowance) - left;
        float minSize = 3.0F * moduleSize;
        // A window narrower or shorter than three modules fails at once with bb.g_2.e.
        if (width < minSize) {
            throw bb.g_2.e;
        }
        int top = Math.max(0, estimatedY - allowance);
        int height = Math.min(((gb.b_2) first).d - 1, estimatedY + allowance) - top;
        if (height < minSize) {
            throw bb.g_2.e;
        }
        // For this kind, second may hold the ResultPointCallback handed to the finder. The gb.b_2
        // constructor leaves it null.
        nb.b_2 finder = new nb.b_2((gb.b_2) first, left, top, width, height, moduleSize, (com.google.zxing.ResultPointCallback) second);
        int startX = finder.c;
        int finderHeight = finder.f;
        // maxX is one past the last column of the finder's window, which starts at finder.c and
        // spans finder.e columns.
        int maxX = finder.e + startX;
        int startY = finder.d;
        // Example: finder.d 40 and finder.f 31 give middleY 40 + 15 = 55, the first row searched.
        int middleY = finderHeight / 2 + startY;
        int[] stateCount = new int[3];
        nb.a_2 result;
        // Rows are visited outward from the middle. Steps 0, 1, 2, 3, 4 give middle, middle-1,
        // middle+1, middle-2, middle+2.
        for (int step = 0; step < finderHeight; step++) {
            // Alternate rows above and below the middle
            int row = ((step & 1) == 0 ? (step + 1) / 2 : -((step + 1) / 2)) + middleY;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int column;
            // Leading white pixels are skipped because a white run cut off by the window edge has
            // unknown length.
            for (column = startX; column < maxX && !finder.a.b(column, row); column++) {}
            // stateCount holds the white, black and white run lengths. State 0 is the leading
            // white, 1 the black, 2 the trailing white.
            int currentState = 0;
            for (; column < maxX; column++) {
                if (finder.a.b(column, row)) {
                    if (currentState == 1) {
                        stateCount[currentState]++;
                    } else if (currentState == 2) {
                        // A black pixel after the trailing white closes a candidate. If it is not
                        // confirmed, the trailing white becomes the leading white and this pixel
                        // starts the next black run, so overlapping patterns are still tried.
                        if (finder.b(stateCount)) {
                            result = finder.c(stateCount, row, column);
                            if (result != null) {
                                return result;
                            }
                        }
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        stateCount[currentState]++;
                    }
                } else {
                    // A white pixel in state 1 closes the black run and starts the trailing white.
                    // In states 0 and 2 it lengthens the current white run.
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
            }
            // A run still open at the window edge is tested with maxX as its end column.
            if (finder.b(stateCount)) {
                result = finder.c(stateCount, row, maxX);
                if (result != null) {
                    return result;
                }
            }
        }
        // If no row confirmed a pattern, the first candidate the finder kept is returned. With
        // none kept, the search fails.
        if (finder.b.isEmpty()) {
            throw bb.g_2.e;
        }
        result = finder.b.get(0);
        return result;
    }

    @Override
    public Object h(n6.i task) {
        // first is the fetch handler, and second is the Date whose millisecond time is stored when
        // the status is -1.
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) first;
        Date fetchTime = (Date) this.second;
        int[] backoffTable = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        Objects.requireNonNull(fetchHandler);
        // When task.q() holds, status -1 and the fetch time are stored. Otherwise a FirebaseRemoteConfigFetchThrottledException failure
        // stores 2 and any other exception stores 1, and no exception stores nothing. Every edit
        // is made while holding metadata.frcInfoLock, and the task is returned unchanged.
        if (task.q()) {
            ConfigMetadataClient metadata = fetchHandler.frcMetadata;
            synchronized (metadata.frcInfoLock) {
                metadata.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.l();
            if (exception != null) {
                boolean throttled = exception instanceof FirebaseRemoteConfigFetchThrottledException;
                ConfigMetadataClient metadata = fetchHandler.frcMetadata;
                if (throttled) {
                    synchronized (metadata.frcInfoLock) {
                        metadata.frcMetadata.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (metadata.frcInfoLock) {
                        metadata.frcMetadata.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    /**
     * Whatever the task's outcome, the EnhancedIntentService in first is told that the intent in
     * second is finished.
     */
    @Override
    public void j(n6.i task) {
        ((EnhancedIntentService) first).finishTask((Intent) second);
    }

    /** Walks a line through the image and returns the length of the first black-white-black run, or NaN. */
    public float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
        // This walks a Bresenham line along the longer axis. When x is the longer axis the
        // coordinates are swapped, so from here on fromX and toX hold the start and end on the
        // shorter axis.
        int steep;
        // Example: from (0,0) to (3,10) is steep, so y drives the walk and x steps only when the
        // error term turns positive.
        if (Math.abs(toY - fromY) > Math.abs(toX - fromX)) {
            steep = 1;
        } else {
            steep = 0;
        }
        int startMajor;
        int endMajor;
        if (steep != 0) {
            startMajor = fromY;
            endMajor = toY;
        } else {
            startMajor = fromX;
            fromX = fromY;
            endMajor = toX;
            toX = toY;
        }
        int dx = Math.abs(endMajor - startMajor);
        int minorDelta = toX - fromX;
        int dy = Math.abs(minorDelta);
        // Starting the error term at -dx/2 places each minor-axis step halfway between pixel
        // centres.
        int error = -dx / 2;
        int minorStep = -1;
        int majorStep;
        if (startMajor < endMajor) {
            majorStep = 1;
        } else {
            majorStep = -1;
        }
        if (fromX < toX) {
            minorStep = 1;
        }
        // limit is one step past endMajor, so the end pixel itself is visited before the walk
        // stops.
        int limit = endMajor + majorStep;
        int major = startMajor;
        int minor = fromX;
        // state counts colour changes: 0 is the first black run, 1 the white run, 2 the second
        // black run. The colour being looked for flips with each state.
        int state = 0;
        double squaredDistance;
        while (true) {
            if (major != limit) {
                // The axis choice is undone for the pixel test: on a steep line major is y and
                // minor is x.
                int pixelX = steep != 0 ? minor : major;
                int pixelY = steep != 0 ? major : minor;
                boolean wantBlack;
                if (state == 1) {
                    wantBlack = true;
                } else {
                    wantBlack = false;
                }
                // The state advances when a pixel has the colour of the next run: white ends state
                // 0, black ends state 1, and white ends state 2.
                if (wantBlack == ((gb.b_2) first).b(pixelX, pixelY)) {
                    // The third colour change ends the run, and the distance from the start to
                    // this pixel is returned.
                    if (state == 2) {
                        int majorDiff = major - startMajor;
                        int minorDiff = minor - fromX;
                        squaredDistance = minorDiff * minorDiff + majorDiff * majorDiff;
                        break;
                    }
                    state++;
                }
                // Bresenham stepping: error grows by dy at each pixel, and once it is positive the
                // minor coordinate moves one step and dx is taken back. Example: dx 10 and dy 3
                // start error at -5. It reaches -2 and then 1, so the minor step comes after the
                // second pixel.
                error += dy;
                if (error <= 0) {
                    major += majorStep;
                    continue;
                }
                // Once the minor axis has reached its end, the walk stops.
                if (minor != toX) {
                    minor += minorStep;
                    error -= dx;
                    major += majorStep;
                    continue;
                }
            }
            // Reaching the end while in the second black run counts as the run ending one step
            // past the end, and stopping earlier gives NaN. Example: a non-steep line from (0,0)
            // to (10,0) gives sqrt(11²) = 11.
            if (state != 2) {
                return Float.NaN;
            }
            int majorToLimit = limit - startMajor;
            squaredDistance = minorDelta * minorDelta + majorToLimit * majorToLimit;
            break;
        }
        return (float) Math.sqrt(squaredDistance);
    }

    /** Measures the black-white-black run from a point towards another and in the opposite direction. */
    public float sizeOfBlackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {
        // If this walk or the opposite one returns NaN, the sum is NaN, which
        // calculateModuleSizeOneWay checks for.
        float firstRun = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);
        // The second walk goes to the start mirrored through itself. If that point leaves the
        // image it is pulled back along the same line, and the other coordinate is scaled by the
        // same factor. Example: from (10,10) toward (30,20), mirror x = -10, scale = 0.5, so the
        // walk goes to (0,5).
        int otherToX = fromX - (toX - fromX);
        int otherToY = 0;
        float scale;
        if (otherToX < 0) {
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else {
            Object image = first;
            if (otherToX >= ((gb.b_2) image).c) {
                scale = (float) (((gb.b_2) image).c - 1 - fromX) / (otherToX - fromX);
                otherToX = ((gb.b_2) image).c - 1;
            } else {
                scale = 1.0F;
            }
        }
        float fromYFloat = fromY;
        // The y offset is mirrored after being shrunk by the x scale, so the endpoint stays on the
        // line through the start.
        int projectedY = (int) (fromYFloat - (toY - fromY) * scale);
        float scaleY;
        // When projectedY < 0, otherToY stays 0 and the x offset is shrunk by scaleY instead.
        if (projectedY < 0) {
            scaleY = fromYFloat / (fromY - projectedY);
        } else {
            Object image = first;
            if (projectedY >= ((gb.b_2) image).d) {
                // Example: image height 100, fromY 90 and projectedY 110 give otherToY 99 and
                // scaleY 9 / 20 = 0.45, which also shrinks the x offset.
                scaleY = (float) (((gb.b_2) image).d - 1 - fromY) / (projectedY - fromY);
                otherToY = ((gb.b_2) image).d - 1;
            } else {
                otherToY = projectedY;
                scaleY = 1.0F;
            }
        }
        // 1 is subtracted because the start pixel is counted by both walks.
        return sizeOfBlackWhiteBlackRun(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + firstRun - 1.0F;
    }

    @Override
    public Object newInstance() {
        // Kind 17 passes Object.class as the second argument. Exceptions from the reflective call,
        // including those it wraps, surface as ObjenesisException.
        switch (kind) {
            case 17:
                try {
                    Object type;
                    Object typeArgument = type = first;
                    // The method is invoked as a static method with a null receiver. The type is
                    // both its first argument and the Class.cast target, so the result is checked
                    // against it.
                    return ((Class) type).cast(((Method) second).invoke(null, (Class) typeArgument, Object.class));
                } catch (Exception e) {
                    throw new ObjenesisException(e);
                }
            default:
                try {
                    // Other kinds use the layout kind 18 sets up: a static (Class, boolean) method
                    // in first and its argument array in second, invoked with a null receiver.
                    return ((Method) first).invoke(null, (Object[]) second);
                } catch (Exception e) {
                    throw new ObjenesisException(e);
                }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                {
                    // Kind 0 records an action on the message held by the display callbacks. Kind
                    // 1 below records a dismissal with the given type.
                    DisplayCallbacksImpl displayCallbacks = (DisplayCallbacksImpl) first;
                    com.google.firebase.inappmessaging.model.Action action = (com.google.firebase.inappmessaging.model.Action) this.second;
                    MetricsLoggerClient callbacksManager = displayCallbacks.f;
                    InAppMessage message = displayCallbacks.h;
                    Objects.requireNonNull(callbacksManager);
                    // When message.campaignMetadata.isTestMessage is set, the recording steps are skipped but listeners are
                    // still notified.
                    if (!message.campaignMetadata.isTestMessage) {
                        callbacksManager.c.d().h(new j0_2(callbacksManager, message, 1));
                        callbacksManager.c(message, "fiam_action", true);
                    }
                    // Each listener is handed to the DeveloperListenerManager.f pool rather than run on the calling
                    // thread.
                    for (DeveloperListenerManager.a_2 listener : callbacksManager.f.a.values()) {
                        ThreadPoolExecutor executor = DeveloperListenerManager.f;
                        Objects.requireNonNull(listener);
                        executor.execute(new n5.i0_2(listener, message, action, 15, null));
                    }
                    return;
                }
            case 1:
                {
                    DisplayCallbacksImpl displayCallbacks = (DisplayCallbacksImpl) first;
                    FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.second;
                    MetricsLoggerClient callbacksManager = displayCallbacks.f;
                    InAppMessage message = displayCallbacks.h;
                    Objects.requireNonNull(callbacksManager);
                    // Same rule as kind 0: test messages skip the recording step, and each dismiss
                    // listener is still queued on the pool with the message and the dismiss type.
                    if (!message.campaignMetadata.isTestMessage) {
                        callbacksManager.c.d().h(new s.c_2(callbacksManager, message, dismissType, 20));
                    }
                    for (DeveloperListenerManager.c_2 listener : callbacksManager.f.c.values()) {
                        ThreadPoolExecutor executor = DeveloperListenerManager.f;
                        Objects.requireNonNull(listener);
                        executor.execute(new n5.i0_2(listener, message, dismissType, 14, null));
                    }
                    return;
                }
            default:
                {
                    // first is the rate limiter client and second the limits to keep. Later reads
                    // of limiterStore.c get them as a one-item Maybe.
                    RateLimiterClient limiterStore = (RateLimiterClient) first;
                    q0 limits = (q0) this.second;
                    q0 emptyLimits = RateLimiterClient.d;
                    Objects.requireNonNull(limiterStore);
                    // A null limits value fails here with "item is null" before limiterStore.c is
                    // replaced.
                    Objects.requireNonNull(limits, "item is null");
                    limiterStore.c = new MaybeJust<>(limits);
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Only kind 12 changes the text. Since it goes through getBlackMatrix, printing the object
        // can trigger the first load from the j1_2 source.
        switch (kind) {
            case 12:
                {
                    String text = "";
                    // The text stays empty when getBlackMatrix() throws bb.g_2.
                    try {
                        text = getBlackMatrix().toString();
                    } catch (bb.g_2 ignored) {}
                    return text;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 15 holds the image read by the black-white-black walks and findAlignmentInRegion. This
     * constructor leaves second null.
     */
    public LibraryPieces(gb.b_2 image) {
        kind = 15;
        first = image;
    }

    /**
     * Kind 14 is the layout that buildGenerator and encode read: the field in first and the
     * generator list in second.
     */
    public LibraryPieces(hb.a_2 field) {
        kind = 14;
        first = field;
        // Seeds the cache with the degree-0 generator, the constant 1. buildGenerator() reads the last entry,
        // so the list must never be empty.
        List generators = new ArrayList<>();
        second = generators;
        generators.add(new hb.b_2(field, new int[]{1}));
    }

    public LibraryPieces(com.google.firebase.inject.Provider delegate) {
        kind = 11;
        // The map is synchronized, so single calls on it are safe across threads.
        second = Collections.synchronizedMap(new HashMap<>());
        first = delegate;
    }

    /**
     * Kind 18 puts the (Class, boolean) Method in first and the argument array {type, false} in
     * second. Any other kind puts the type in first and the (Class, Class) Method in second.
     * newInstance reads the second layout only for kind 17 and the first for every other kind.
     */
    public LibraryPieces(Class type, int kind) throws NoSuchMethodException {
        this.kind = kind;
        if (kind != 18) {
            first = type;
            Method declaredMethod;
            try {
                declaredMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                // getDeclaredMethod plus setAccessible(true) let a non-public method be invoked.
                // Any failure here is wrapped in ObjenesisException.
                declaredMethod.setAccessible(true);
            } catch (RuntimeException e) {
                throw new ObjenesisException(e);
            } catch (NoSuchMethodException e) {
                throw new ObjenesisException(e);
            }
            second = declaredMethod;
            return;
        }
        // The array is stored in second before its first slot is set, so second ends up as {type,
        // FALSE}, the arguments newInstance passes.
        Object[] arguments = {null, Boolean.FALSE};
        second = arguments;
        arguments[0] = type;
        try {
            Method declaredMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, boolean.class);
            first = declaredMethod;
            declaredMethod.setAccessible(true);
            return;
        } catch (RuntimeException e) {
            throw new ObjenesisException(e);
        } catch (NoSuchMethodException e) {
            throw new ObjenesisException(e);
        }
    }

    /**
     * Used for all other kinds. Callers must pass first and second of the types the chosen branch
     * casts them to.
     */
    public LibraryPieces(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Opens and locks a file in the app's files directory; returns null if that fails. */
    public static LibraryPieces acquire(Context context, String fileName) {
        FileChannel channel;
        FileLock lock;
        Throwable failure;
        acquireLock: {
            try {
                // The file lives in the app's private files directory, and mode "rw" creates it if
                // it does not exist.
                File file = new File(context.getFilesDir(), fileName);
                channel = new RandomAccessFile(file, "rw").getChannel();
            } catch (IOException | Error | OverlappingFileLockException e) {
                failure = e;
                channel = null;
                lock = null;
                break acquireLock;
            }
            try {
                // channel.lock() blocks until no other process holds the file lock.
                // OverlappingFileLockException means this process already holds an overlapping
                // lock.
                lock = channel.lock();
            } catch (IOException | Error | OverlappingFileLockException e) {
                failure = e;
                lock = null;
                break acquireLock;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // The lock object keeps the channel in first and the lock in second under kind 8,
                // which is what releaseAndClose() reads.
                return new LibraryPieces(channel, lock, 8);
            } catch (IOException | Error | OverlappingFileLockException e) {
                failure = e;
            }
        }
        // Any failure is logged and whatever was opened is released. The caller gets null and must
        // carry on without the lock.
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", failure);
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignored) {}
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {}
        }
        return null;
    }

    /**
     * Kind 12 layout: first is the j1_2 source and second is the cache.
     */
    public gb.b_2 getBlackMatrix() throws bb.g_2 {
        // The result of j1_2.a() is fetched on the first call and reused. If a() throws bb.g_2,
        // nothing is stored and the next call tries again.
        if ((gb.b_2) second == null) {
            second = ((j1_2) first).a();
        }
        return (gb.b_2) second;
    }

    /**
     * Meant for objects returned by acquire, whose kind 8 layout holds the channel in first and
     * the lock in second. Other processes can take the lock once release returns.
     */
    public void releaseAndClose() {
        // The lock is released before the channel is closed. An IOException from either step is
        // only logged.
        try {
            ((FileLock) second).release();
            ((FileChannel) first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Generic erasure makes this cast unchecked, so any Throwable, checked ones included, leaves
     * the caller unchanged and unwrapped. The RuntimeException return type only lets call sites
     * write "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
