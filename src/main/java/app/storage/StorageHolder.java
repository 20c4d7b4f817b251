/*
 * Keeps a context together with an AppDatabaseHelper created for it at construction.
 */
package app.storage;

import android.content.Context;

public class StorageHolder {

    public Context context;
    public AppDatabaseHelper database;

    public StorageHolder(Context context) {
        this.context = context;
        this.database = new AppDatabaseHelper(this.context);
    }
}
