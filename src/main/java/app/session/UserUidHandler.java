package app.session;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

public class UserUidHandler implements OnSuccessListener {
    public final UserState state;
    public UserUidHandler(UserState state) { this.state = state; }
    /**
     * r must be an InstanceIdResult instance, or the cast throws ClassCastException.
     */
    @Override public void onSuccess(Object r) {
        state.userUid = ((InstanceIdResult) r).getId();
    }
}
