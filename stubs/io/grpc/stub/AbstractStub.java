// Stand-in for gRPC's AbstractStub, the base of a blocking stub: its channel and call options.
package io.grpc.stub;

import io.grpc.CallOptions;
import io.grpc.Channel;

public class AbstractStub {
    public Channel channel;
    public CallOptions callOptions;
}
