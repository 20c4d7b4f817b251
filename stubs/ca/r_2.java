// Stand-in for Firebase In-App Messaging's GrpcClient: a = the blocking stub.
package ca;

public class r_2 {
    public xc.b_2 a = new xc.b_2();
}
