// Stand-in for gRPC's Channel.
package io.grpc;

public abstract class Channel {
    public abstract ClientCall newCall(MethodDescriptor method, CallOptions options);
}
