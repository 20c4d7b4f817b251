// Stand-in for Firebase Auth's SetAccountInfoResponse: a response with one value.
package auth.rpc;

public class SetAccountInfoResponse extends ResponseWithValue {
}
