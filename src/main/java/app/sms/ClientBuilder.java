package app.sms;

import android.content.Context;
import android.os.Looper;

import n5.h_2;

import app.service.request.c_2;

import z5.i;

public final class ClientBuilder extends m5.a_2.a_3 {
    @Override
    public final m5.a_2.f_2 b(Context context, Looper looper, c_2 clientSettings, Object options, n5.c_2 connectionCallbacks, h_2 onConnectionFailedListener) {
        // Throws ClassCastException when options is not an m5.a_2.d_2.c_2. A null options passes
        // the cast.
        m5.a_2.d_2.c_2 apiOptions = (m5.a_2.d_2.c_2) options;
        return new i(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
