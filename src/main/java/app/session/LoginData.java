/*
 * Login state shared across the login steps; LoginResponseHandler writes its apiToken, and
 * LoginListener carries the final outcome.
 */
package app.session;

public class LoginData {
    public String userId = null;
    public String apiToken = null;
    public String otpTime = null;
    public String tokenHash = null;

    public interface LoginListener {
        void onError(String message);

        void onSuccess(String result);
    }
}
