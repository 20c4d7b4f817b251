/*
 * Keeps only the logout listener for the result callback; the LogoutData argument is not stored.
 */
package app.session;

import app.response.LogoutResultCallback;

public class LogoutResultHolder implements LogoutResultCallback {
    public final LogoutData.LogoutListener listener;

    public LogoutResultHolder(LogoutData logoutData, LogoutData.LogoutListener listener) {
        this.listener = listener;
    }
}
