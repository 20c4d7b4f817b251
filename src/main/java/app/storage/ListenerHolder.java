/*
 * Keeps a context and one AppDatabaseHelper opened on it, reachable through both database and
 * helper, and declares the Listener callback pair for success and failure messages.
 */
package app.storage;

import android.content.Context;

public class ListenerHolder {

    public Context context;
    public AppDatabaseHelper database;
    public AppDatabaseHelper helper;

    public ListenerHolder(Context context) {
        this.context = context;
        this.database = new AppDatabaseHelper(this.context);
        this.helper = this.database;
    }

    public interface Listener {
        public void onSuccess(String success);
        public void onFailure(String failure);
    }
}
