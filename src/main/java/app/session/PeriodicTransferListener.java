// The gold transfer's name for ResultForwarder.
package app.session;

public class PeriodicTransferListener extends ResultForwarder {
    public PeriodicTransferListener(AuthData authData, AuthData.AuthListener listener) {
        super(authData, listener);
    }
}
