// Stand-in for gRPC's CallOptions: its deadline and executor.
package io.grpc;

import java.util.concurrent.Executor;

public class CallOptions {
    public Deadline deadline;
    public Executor executor;

    /**
     * Only the deadline and executor are copied, whereas gRPC's copy keeps every option.
     */
    public CallOptions(CallOptions other) {
        deadline = other.deadline;
        executor = other.executor;
    }
}
