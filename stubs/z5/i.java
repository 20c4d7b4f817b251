// Stand-in for the SMS Retriever's client under its obfuscated name (plain: no service is bound).
package z5;

import android.content.Context;
import android.os.Looper;

public class i implements com.google.android.gms.common.api.Api.Client {
    public i(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings,
            com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks,
            com.google.android.gms.common.api.internal.OnConnectionFailedListener onConnectionFailedListener) {
    }
}
