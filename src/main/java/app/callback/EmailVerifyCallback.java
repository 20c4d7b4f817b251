/*
 * Receives the result of the email login request for UserEmailVerify. On success it moves the
 * screen to its OTP stage; on error it unlocks the email field and shows an alert.
 */
package app.callback;

import com.selvavan.activity.UserEmailVerify;

import app.session.LoginData;

public class EmailVerifyCallback implements LoginData.LoginListener {
    public final UserEmailVerify activity;

    public EmailVerifyCallback(UserEmailVerify activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String otpTime) {
        activity.otpTime = otpTime;
        activity.txt_connecting_to_server.setVisibility(android.view.View.GONE);
        activity.showOtpStage();
        // A zero delay starts the countdown on the handler's next turn, so the timer appears at
        // once.
        activity.handler.postDelayed(activity.countdownRunnable, 0);
    }

    @Override
    public void onError(String message) {
        activity.block_a_input_email.setEnabled(true);
        // Concatenating with an empty string shows a null message as the text null instead of
        // failing.
        UserEmailVerify.showErrorAlert(activity, "Notifikasi", "" + message);
    }
}
