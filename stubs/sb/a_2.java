// Stand-in for the in-app update manager's answer listener under its obfuscated name: logs the store's answer.
package sb;

import android.util.Log;

import com.sanojpunchihewa.updatemanager.UpdateManager;

public class a_2 implements com.google.android.gms.tasks.OnSuccessListener {
    public final UpdateManager manager;

    public a_2(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object availability) {
        if ((Integer) availability == UpdateManager.UPDATE_NOT_AVAILABLE) Log.d("InAppUpdateManager", "No Update available");
    }
}
