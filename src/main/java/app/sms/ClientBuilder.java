/*
 * Registers how the SMS retriever client is constructed: SmsRetrieverClient hands this builder to
 * its Api descriptor, and buildClient casts the options to NoOptions and returns a new i made from
 * the context, looper, client settings and the two connection callbacks.
 */
package app.sms;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.ClientSettings;

import z5.i;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Throws ClassCastException when options is not an Api.ApiOptions.NoOptions. A null options passes
        // the cast.
        Api.ApiOptions.NoOptions apiOptions = (Api.ApiOptions.NoOptions) options;
        // The options value goes no further than the cast; i receives only the other five
        // arguments.
        return new i(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
