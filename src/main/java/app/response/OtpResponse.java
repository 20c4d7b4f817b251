// Receives the output of the e-mail OTP resend (EmailOtpResponse's target, an OtpSaver).
package app.response;

/**
 * The argument is the output object serialized back to JSON text.
 */
public interface OtpResponse {
    void onOtpReceived(String data);
}
