/*
 * Carries the transfer callback into the ResultCallback built by TransferRequester. Of its
 * arguments only the callback is kept.
 */
package app.session;

import app.response.TransferResponse;

public class TransferListener implements TransferResponse {
    public final TransferState.TransferCallback callback;
    public TransferListener(TransferState state, TransferState.TransferCallback callback) {
        this.callback = callback;
    }
}
