// Stand-in for gRPC's Deadline, its Ticker and the SYSTEM_TICKER.
package io.grpc;

public class Deadline {
    public static final Ticker SYSTEM_TICKER = new Ticker();
    public final long nanos;

    public Deadline(Ticker ticker, long nanos, boolean fromNow) {
        // nanos is stored as given and ticker and fromNow are ignored, whereas gRPC adds the
        // ticker's current time.
        this.nanos = nanos;
    }

    public static class Ticker {
    }
}
