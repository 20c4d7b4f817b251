/*
 * Shared mutable fields for a scheduled transfer plus its result callback; all fields start null.
 */
package app.session;

public class ScheduledTransferState {
    public String userId = null, apiToken = null, userKey = null;
    public interface ScheduledTransferCallback {
        void onSuccess(String result);
        void onError(String message);
    }
}
