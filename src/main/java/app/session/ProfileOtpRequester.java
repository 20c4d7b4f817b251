// The e-mail OTP verify's name for SessionSaver.
package app.session;

import android.content.Context;

public class ProfileOtpRequester extends SessionSaver {
    public ProfileOtpRequester(SessionData2 session, Context context, SessionData2.SessionListener listener) {
        super(session, context, listener);
    }
}
