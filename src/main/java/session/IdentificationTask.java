// The identification screen's name for app.session.TokenSaver.
package session;

import android.content.Context;

import app.session.TokenSaver;
import app.session.TokenStore;

public class IdentificationTask extends TokenSaver {
    public IdentificationTask(TokenStore holder, Context context, TokenStore.TokenListener listener) {
        super(holder, context, listener);
    }
}
