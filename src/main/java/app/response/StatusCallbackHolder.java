// Receives the output of the e-mail submit (OtpResponseCallback's target, an OtpSaver2).
package app.response;

public interface StatusCallbackHolder {
    void saveOtp(String data);
}
