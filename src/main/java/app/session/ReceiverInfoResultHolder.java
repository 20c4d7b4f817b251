/*
 * Adapts a ReceiverInfoListener to SessionManager.ManagerListener. ReceiverInfoLoader reads its
 * listener field to report failures.
 */
package app.session;

import app.response.SessionManager;

/**
 * Keeps only the load listener. The ReceiverInfoLoader argument is not stored.
 */
public class ReceiverInfoResultHolder implements SessionManager.ManagerListener {
    public final ReceiverInfoLoader.ReceiverInfoListener listener;

    public ReceiverInfoResultHolder(ReceiverInfoLoader loader, ReceiverInfoLoader.ReceiverInfoListener listener) {
        this.listener = listener;
    }
}
