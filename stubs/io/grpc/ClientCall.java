// Stand-in for gRPC's ClientCall: cancel(message, cause) cancels it.
package io.grpc;

public abstract class ClientCall {
    public abstract void cancel(String message, Throwable cause);
}
