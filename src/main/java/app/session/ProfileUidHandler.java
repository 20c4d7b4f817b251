package app.session;

import n6.f_2;
import p9.g_2;

public class ProfileUidHandler implements f_2 {
    public final EmailVerifyData state;
    public ProfileUidHandler(EmailVerifyData state) { this.state = state; }

    /**
     * r must be a g_2 instance, or the cast throws ClassCastException.
     */
    @Override public void c(Object r) {
        state.userUid = ((g_2) r).a();
    }
}
