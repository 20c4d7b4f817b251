package app.session;

import app.response.SessionManager;

/**
 * Keeps only the load listener. The TokenLoader2 argument is not stored.
 */
public class TokenResultHolder implements SessionManager.ManagerListener {
    public final TokenLoader2.TokenLoadListener listener;

    public TokenResultHolder(TokenLoader2 loader, TokenLoader2.TokenLoadListener listener) {
        this.listener = listener;
    }
}
