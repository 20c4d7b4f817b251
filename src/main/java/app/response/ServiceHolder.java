package app.response;

import android.content.Context;

import app.storage.AppDatabaseHelper;

/**
 * Constructs helpers and provides the HolderListener type used by QrCodeCallback.
 */
public class ServiceHolder {
    public interface HolderListener {
    }

    public ServiceHolder(Context context) {
        new AppDatabaseHelper(context);
        new AppDatabaseHelper(context);
    }
}
