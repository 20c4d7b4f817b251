/*
 * Mutable holder for a user id, API token and user key, plus a listener for success or error.
 */
package app.session;

public class AuthData {
    public String userId = null;
    public String apiToken = null;
    public String userKey = null;

    public interface AuthListener {
        void onError(String message);

        void onSuccess(String result);
    }
}
