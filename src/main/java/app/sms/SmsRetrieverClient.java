/*
 * Defines the SMS retriever GoogleApi base, whose Api descriptor is built once in a static block
 * from a new key and ClientBuilder. Each subclass instance connects through that shared API with
 * no options and default settings.
 */
package app.sms;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public abstract class SmsRetrieverClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    public static final Api<Api.ApiOptions.NoOptions> API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        ClientBuilder clientBuilder = new ClientBuilder();
        API = new Api<Api.ApiOptions.NoOptions>("SmsRetriever.API", clientBuilder, clientKey);
    }

    public SmsRetrieverClient(Context context) {
        super(context, API, null, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
