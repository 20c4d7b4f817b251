// Stand-in for Firebase Auth's TokenResult (plain: no field is read).
package auth.rpc;

public class TokenResult {
}
