/*
 * Holds only the listener that TokenSaver reports saves and errors through.
 */
package app.session;

public class TokenStore {

    public interface TokenListener {
        void onError(String errorMessage);

        void onSuccess(String token);
    }
}
