// Answer of the e-mail submit: the output goes to the OtpSaver2, a failure to its listener.
package app.response;

import app.session.OtpSaver2;

public class OtpResponseCallback extends OutputResponse {
    public final StatusCallbackHolder target;

    public OtpResponseCallback(StatusCallbackHolder target) {
        this.target = target;
    }

    @Override
    public void onOutput(String output) {
        target.saveOtp(output);
    }

    @Override
    public void onFailure(String message) {
        ((OtpSaver2) target).listener.onError(message);
    }
}
