// Stand-in for Firebase Auth's ProfileResponse: a response with one value.
package auth.rpc;

public class ProfileResponse extends ResponseWithValue {
}
