// Answer of the e-mail submit: the output goes to the LoginSaver, a failure to its listener.
package app.response;

import app.session.LoginSaver;

public class OtpResponseCallback extends OutputResponse {
    public final LoginSaveListener target;

    public OtpResponseCallback(LoginSaveListener target) {
        this.target = target;
    }

    @Override
    public void onOutput(String output) {
        target.saveUserAndOtp(output);
    }

    /**
     * Failure casts target to LoginSaver to reach its listener, so target must be a LoginSaver
     * even though the field is typed as the interface.
     */
    @Override
    public void onFailure(String message) {
        ((LoginSaver) target).listener.onError(message);
    }
}
