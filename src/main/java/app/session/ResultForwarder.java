/*
 * Wraps an AuthData listener as a SavingsTarget; the AuthData argument is not kept.
 */
package app.session;

import app.response.SavingsTarget;

public class ResultForwarder implements SavingsTarget {
    public final AuthData.AuthListener listener;

    public ResultForwarder(AuthData authData, AuthData.AuthListener listener) {
        this.listener = listener;
    }
}
