// Stand-in for Play services' Api: a name, a client builder (AbstractClientBuilder) and a client key (ClientKey).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public class Api<O> {
    public final String name;
    public final AbstractClientBuilder builder;
    public final ClientKey key;

    public Api(String name, AbstractClientBuilder builder, ClientKey key) {
        // A null builder or key is accepted here; the library's constructor rejects them.
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public abstract static class AbstractClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
                ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener);
    }

    public interface Client {
    }

    public static class ClientKey {
    }

    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
        }
    }
}
