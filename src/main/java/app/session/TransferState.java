/*
 * Shared mutable fields for an account transfer plus its callback; all fields start null.
 */
package app.session;

public class TransferState {
    public String userId = null, apiToken = null, userKey = null;
    public interface TransferCallback {
        void onSuccess(String result);
        void onError(String message);
    }
}
