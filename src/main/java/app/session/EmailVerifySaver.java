// The e-mail OTP verify's name for SessionSaver.
package app.session;

import android.content.Context;

/**
 * Adds nothing to SessionSaver; the constructor passes session, context and listener straight
 * through.
 */
public class EmailVerifySaver extends SessionSaver {
    public EmailVerifySaver(EmailVerifyData session, Context context, EmailVerifyData.SessionListener listener) {
        super(session, context, listener);
    }
}
