/*
 * Transfer state shared with TransferResponseHandler, which writes apiToken and sends userId and
 * userKey.
 */
package app.session;

public class TransferData {
    public String userId = null;
    public String apiToken = null;
    public String userKey = null;
    public String token = null;

    public interface TransferListener {
        void onError(String message);

        void onSuccess(String result);
    }
}
