// Receives the output of the e-mail submit (OtpResponseCallback's target, a LoginSaver).
package app.response;

/**
 * Takes the e-mail submit output as JSON text, as OutputResponse serializes it.
 */
public interface LoginSaveListener {
    void saveUserAndOtp(String data);
}
