/*
 * Mutable session fields, all starting null, plus a success/error callback contract.
 */
package app.session;

public class SessionState {
    public String userId = null, apiToken = null, userKey = null;
    public String otpTime = null;
    public interface SessionCallback {
        void onSuccess(String result);
        void onError(String message);
    }
}
