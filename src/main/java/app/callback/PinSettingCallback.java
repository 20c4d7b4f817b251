/*
 * Handles the email verification session result. Success opens UserPinAccessSetting with route
 * "email" and finishes this screen. Failure shows an alert and unlocks the keypad and the verify
 * button so the user can try again.
 */
package app.callback;

import android.content.Intent;

import com.selvavan.activity.UserEmailVerify;
import com.selvavan.activity.UserPinAccessSetting;

public class PinSettingCallback implements app.session.EmailVerifyData.SessionListener {
    public final UserEmailVerify activity;

    public PinSettingCallback(UserEmailVerify activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String token) {
        Intent intent = new Intent(activity, UserPinAccessSetting.class);
        intent.putExtra("route", "email");
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(String message) {
        UserEmailVerify.showErrorAlert(activity, "", "" + message);
        activity.keypadLocked = false;
        activity.btn_user_varify.setEnabled(true);
    }
}
