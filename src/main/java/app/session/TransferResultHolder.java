/*
 * Holds the transfer listener for the result callback; the TransferData argument is not stored.
 */
package app.session;

import app.response.TransferResultCallback;

public class TransferResultHolder implements TransferResultCallback {
    public final TransferData.TransferListener listener;

    public TransferResultHolder(TransferData transferData, TransferData.TransferListener listener) {
        this.listener = listener;
    }
}
