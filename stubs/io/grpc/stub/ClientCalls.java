// Stand-in for gRPC's ClientCalls (plain stand-in: no gRPC transport here, a call fails at once).
package io.grpc.stub;

import io.grpc.ClientCall;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class ClientCalls {
    public static final Logger logger = Logger.getLogger(ClientCalls.class.getName());

    public static c8.c_2 futureUnaryCall(ClientCall call, Object request) {
        // This always throws, whereas gRPC's futureUnaryCall starts the call and returns a future
        // of its response.
        throw new UnsupportedOperationException("no gRPC transport");
    }

    public static Object getUnchecked(c8.c_2 future) {
        throw new UnsupportedOperationException("no gRPC transport");
    }

    public static RuntimeException cancelThrow(ClientCall call, Throwable error) {
        call.cancel("Call failed", error);
        throw new RuntimeException(error);
    }

    public static class ThreadlessExecutor implements Executor {
        @Override
        public void execute(Runnable task) {
            task.run();
        }

        public void waitAndDrain() throws InterruptedException {
        }
    }
}
