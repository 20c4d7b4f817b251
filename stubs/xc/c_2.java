// Stand-in for gRPC's ClientCalls under its obfuscated name (plain stand-in: no gRPC transport here, a call fails at once).
package xc;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class c_2 {
    public static final Logger a = Logger.getLogger(c_2.class.getName());

    public static c8.c_2 b(rc.e call, Object request) {
        throw new UnsupportedOperationException("no gRPC transport");
    }

    public static Object c(c8.c_2 future) {
        throw new UnsupportedOperationException("no gRPC transport");
    }

    public static RuntimeException a(rc.e call, Throwable error) {
        call.a("Call failed", error);
        throw new RuntimeException(error);
    }

    public static class c_3 implements Executor {
        @Override
        public void execute(Runnable task) {
            task.run();
        }

        public void f() throws InterruptedException {
        }
    }
}
