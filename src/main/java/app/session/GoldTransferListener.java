// The gold transfer's name for ResultForwarder.
package app.session;

/**
 * Adds nothing to ResultForwarder; construction passes authData and listener unchanged.
 */
public class GoldTransferListener extends ResultForwarder {
    public GoldTransferListener(AuthData authData, AuthData.AuthListener listener) {
        super(authData, listener);
    }
}
