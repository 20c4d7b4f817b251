// Stand-in for Firebase In-App Messaging's GrpcClient: a = the blocking stub.
package com.google.firebase.inappmessaging.internal;

public class GrpcClient {
    public io.grpc.stub.AbstractStub a = new io.grpc.stub.AbstractStub();
}
