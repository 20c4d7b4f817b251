package app.session;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

public class ProfileUidHandler implements OnSuccessListener {
    public final EmailVerifyData state;
    public ProfileUidHandler(EmailVerifyData state) { this.state = state; }

    /**
     * r must be an InstanceIdResult instance, or the cast throws ClassCastException.
     */
    @Override public void onSuccess(Object r) {
        state.userUid = ((InstanceIdResult) r).getId();
    }
}
