/*
 * Carries the scheduled-transfer callback into the OutputCallback built by
 * ScheduledTransferRequester. Of its arguments only the callback is kept.
 */
package app.session;

import app.response.ScheduledTransferResponse;

public class ScheduledTransferListener implements ScheduledTransferResponse {
    public final ScheduledTransferState.ScheduledTransferCallback callback;
    public ScheduledTransferListener(ScheduledTransferState state, ScheduledTransferState.ScheduledTransferCallback callback) {
        this.callback = callback;
    }
}
