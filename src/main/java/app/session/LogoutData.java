/*
 * Logout state handed to LogoutHandler, which copies apiToken into userKey before sending.
 */
package app.session;

public class LogoutData {
    public String userId = null;
    public String userKey = null;
    public String apiToken = null;

    public interface LogoutListener {
        void onError(String message);

        void onSuccess(String result);
    }
}
