/*
 * Mutable user id and API token, both starting null, plus the token callback contract.
 */
package app.session;

public class TokenState {
    public String userId = null, apiToken = null;
    public interface TokenCallback {
        void onSuccess(String result);
        void onError(String message);
    }
}
