// Stand-in for the gRPC stub holder of Firebase In-App Messaging's service: a = the fetch method descriptor.
package za;

public class f_2 {
    public static volatile io.grpc.MethodDescriptor<d_2, e> a;
}
