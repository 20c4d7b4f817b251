// Answer of the identification OTP verify: the member's data goes to the UserDataSaver, a failure to its callback.
package app.response;

import app.session.UserDataSaver;

public class UserDataSaveCallback extends OutputResponse {
    public final UserDataResponse target;

    public UserDataSaveCallback(UserDataResponse target) {
        this.target = target;
    }

    @Override
    public void onOutput(String output) {
        // Success needs only the interface method.
        target.onUserData(output);
    }

    /**
     * Failure casts target to UserDataSaver to reach its callback, so any other target throws
     * ClassCastException when a failure arrives.
     */
    @Override
    public void onFailure(String message) {
        ((UserDataSaver) target).callback.onError(message);
    }
}
