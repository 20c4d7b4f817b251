// Stand-in for gRPC's MethodDescriptor under its obfuscated name (c_2 = MethodType).
package rc;

public class m0_2<Q, R> {
    public final String fullName;

    public m0_2(c_2 type, String fullName, Object requestMarshaller, Object responseMarshaller, Object schema,
            boolean idempotent, boolean safe, boolean sampledToLocalTracing, Object extra) {
        this.fullName = fullName;
    }

    public static String a(String service, String method) {
        return service + "/" + method;
    }

    public enum c_2 {
        UNARY
    }
}
