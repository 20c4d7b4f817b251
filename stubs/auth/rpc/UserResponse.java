// Stand-in for Firebase Auth's UserResponse (plain: no field is read).
package auth.rpc;

public class UserResponse {
}
