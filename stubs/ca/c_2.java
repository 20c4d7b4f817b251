// Stand-in for Firebase In-App Messaging's ApiClient: a = lazy gRPC client, b = FirebaseApp, c = context, d = clock, e = provider-installer holder.
package ca;

import android.content.Context;

public class c_2 {
    public Lazy a = new Lazy();
    public f8.d_2 b = new f8.d_2();
    public Context c;
    public Clock d = new Clock();
    public n0_2 e = new n0_2();

    public static class Lazy {
        public r_2 get() {
            return new r_2();
        }
    }

    public static class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }
}
