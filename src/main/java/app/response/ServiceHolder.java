package app.response;

import android.content.Context;

import app.storage.AppDatabaseHelper;

import com.selvavan.fragment.FragmentMemberSettings$SettingsClick$ConfirmClick$QrCallback;

/**
 * Constructs helpers and provides the HolderListener type used by QrCodeCallback.
 */
public class ServiceHolder {
    public interface HolderListener extends FragmentMemberSettings$SettingsClick$ConfirmClick$QrCallback {
    }

    public ServiceHolder(Context context) {
        new AppDatabaseHelper(context);
        new AppDatabaseHelper(context);
    }
}
