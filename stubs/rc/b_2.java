// Stand-in for gRPC's CallOptions under its obfuscated name: a = deadline, b = executor.
package rc;

import java.util.concurrent.Executor;

public class b_2 {
    public q_2 a;
    public Executor b;

    public b_2(b_2 other) {
        a = other.a;
        b = other.b;
    }
}
