// Stand-in for Firebase Auth's EmailVerificationResponse (plain: no field is read).
package auth.rpc;

public class EmailVerificationResponse {
}
