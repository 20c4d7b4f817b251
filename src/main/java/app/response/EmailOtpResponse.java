// Answer of the e-mail OTP resend: the output goes to the OtpSaver, a failure to its callback.
package app.response;

import app.session.OtpSaver;

public class EmailOtpResponse extends OutputResponse {
    public final OtpResponse target;

    public EmailOtpResponse(OtpResponse target) {
        this.target = target;
    }

    @Override
    public void onOutput(String output) {
        // Receives the output object serialized back to JSON text by OutputResponse.
        target.onOtpReceived(output);
    }

    /**
     * Failure casts target to OtpSaver, so any other OtpResponse implementation throws
     * ClassCastException when a failure arrives.
     */
    @Override
    public void onFailure(String message) {
        ((OtpSaver) target).callback.onError(message);
    }
}
