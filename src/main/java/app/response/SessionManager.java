// The receiver check's name for UserDataManager: token, store.helper and getUserData() are its cached token, database and readUserData().
package app.response;

import android.content.Context;

import app.storage.ListenerHolder;

public class SessionManager extends UserDataManager {
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public String token;
    public final ListenerHolder store;

    public SessionManager(Context context) {
        super(context);
        // Set once from the superclass's dbHelper, so store and dbHelper always refer to the same
        // object.
        store = dbHelper;
    }

    public String getUserData() {
        return readUserData();
    }

    public interface ManagerListener extends UserDataManager.ManagerListener {
    }
}
