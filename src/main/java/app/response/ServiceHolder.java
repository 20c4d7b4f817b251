package app.response;

import android.content.Context;

import app.storage.AppDatabaseHelper;

/**
 * Constructs helpers and provides the HolderListener type used by QrCodeCallback.
 */
public class ServiceHolder {
    /** The GQR request's listener as QrCodeCallback calls it (the settings screen's). */
    public interface HolderListener {
        void onError(String errors);
    }

    public ServiceHolder(Context context) {
        new AppDatabaseHelper(context);
        new AppDatabaseHelper(context);
    }
}
