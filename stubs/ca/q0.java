// Stand-in for Firebase In-App Messaging's RateLimit proto: y() = its map of counters.
package ca;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

public class q0 {
    private final MapFieldLite limits = new MapFieldLite();

    public static GeneratedMessageLite.Builder B(q0 from) {
        q0 copy = new q0();
        copy.limits.putAll(from.limits);
        return new GeneratedMessageLite.Builder(copy);
    }

    public static Object y(q0 limits) {
        return limits.limits;
    }
}
