/*
 * Mutable e-mail OTP session values plus a result callback. EmailRequester sets userKey, and
 * OtpSaver sets otpTime.
 */
package app.session;

public class SessionData {
    public String userId = null, apiToken = null, userKey = null, otpTime = null;
    public interface DetailsCallback {
        void onSuccess(String result);
        void onError(String message);
    }
}
