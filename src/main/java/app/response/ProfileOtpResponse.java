// Answer of the e-mail OTP verify: the output goes to the SessionSaver, a failure to its listener.
package app.response;

import app.session.SessionSaver;

public class ProfileOtpResponse extends OutputResponse {
    public final SaveListener target;

    public ProfileOtpResponse(SaveListener target) {
        this.target = target;
    }

    @Override
    public void onOutput(String output) {
        target.saveUserAndOtp(output);
    }

    /**
     * Failure casts target to SessionSaver to reach its listener, so any other SaveListener throws
     * ClassCastException when a failure arrives.
     */
    @Override
    public void onFailure(String message) {
        ((SessionSaver) target).listener.onError(message);
    }
}
