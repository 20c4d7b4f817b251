/*
 * Wraps a Listener as a TokenTarget; the only forwarding method shown is onError, which passes the
 * message through unchanged.
 */
package app.auth;

import app.response.TokenTarget;

/**
 * The target of TokenCallback: hands the token to its listener, and errors to it too.
 */
public class TokenRequestHandler implements TokenTarget {
    public final Listener listener;

    public TokenRequestHandler(Listener listener) {
        this.listener = listener;
    }

    public void onError(String message) {
        listener.onError(message);
    }

    public interface Listener {
        void onToken(String token);

        void onError(String message);
    }
}
