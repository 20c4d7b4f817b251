// Stand-in for Firebase Auth's CreateAuthUriResponse (plain: no field is read).
package auth.rpc;

public class CreateAuthUriResponse {
}
