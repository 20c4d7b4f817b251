// Stand-in for the SMS Retriever's client under its obfuscated name (plain: no service is bound).
package z5;

import android.content.Context;
import android.os.Looper;

public class i implements m5.a_2.f_2 {
    public i(Context context, Looper looper, app.service.request.c_2 clientSettings, n5.c_2 connectionCallbacks,
            n5.h_2 onConnectionFailedListener) {
    }
}
