// Stand-in for gRPC's Deadline under its obfuscated name (b_2 = its ticker, f = the system ticker).
package rc;

public class q_2 {
    public static final b_2 f = new b_2();
    public final long nanos;

    public q_2(b_2 ticker, long nanos, boolean fromNow) {
        this.nanos = nanos;
    }

    public static class b_2 {
    }
}
