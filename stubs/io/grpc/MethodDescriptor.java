// Stand-in for gRPC's MethodDescriptor and its MethodType.
package io.grpc;

public class MethodDescriptor<Q, R> {
    public final String fullName;

    public MethodDescriptor(MethodType type, String fullName, Object requestMarshaller, Object responseMarshaller, Object schema,
            boolean idempotent, boolean safe, boolean sampledToLocalTracing, Object extra) {
        // Only the name is kept, whereas gRPC's descriptor keeps every argument.
        this.fullName = fullName;
    }

    public static String generateFullMethodName(String service, String method) {
        return service + "/" + method;
    }

    public enum MethodType {
        UNARY
    }
}
