package app.storage;

import android.content.Context;

public class ListenerHolder {

    public Context context;
    public AppDatabaseHelper database;

    public ListenerHolder(Context context) {
        this.context = context;
        this.database = new AppDatabaseHelper(this.context);
    }

    /**
     * Callback pair; each outcome is passed as one string.
     */
    public interface Listener {
        public void onSuccess(String success);
        public void onFailure(String failure);
    }
}
