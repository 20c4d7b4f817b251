// Stand-in for Firebase Auth's ProfileUpdateResponse: a response with one value.
package auth.rpc;

public class ProfileUpdateResponse extends ResponseWithValue {
}
