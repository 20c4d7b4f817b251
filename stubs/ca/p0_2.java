// Stand-in for Firebase In-App Messaging's rate-limit Counter proto: D() = value.
package ca;

import com.google.protobuf.GeneratedMessageLite;

public class p0_2 {
    private long value;

    public static GeneratedMessageLite.Builder F(p0_2 from) {
        p0_2 copy = new p0_2();
        copy.value = from.value;
        return new GeneratedMessageLite.Builder(copy);
    }

    public static void z(p0_2 counter) {
        counter.value = 0L;
    }

    public static void y(p0_2 counter, long value) {
        counter.value = value;
    }

    public long D() {
        return value;
    }
}
