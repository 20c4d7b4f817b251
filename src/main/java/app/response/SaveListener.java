// Receives the output of the e-mail OTP verify (ProfileOtpResponse's target, a SessionSaver).
package app.response;

/**
 * Takes the verify output serialized back to JSON text.
 */
public interface SaveListener {
    void saveUserAndOtp(String data);
}
