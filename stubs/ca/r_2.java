// Stand-in for Firebase In-App Messaging's GrpcClient: a = the blocking stub.
package ca;

public class r_2 {
    public io.grpc.stub.AbstractStub a = new io.grpc.stub.AbstractStub();
}
