// Stand-in for FirebaseApp: one app whose components hold the installations client.
package appcore;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;

public class CoreApp {
    public static CoreApp instance;
    public final Map<Class<?>, Object> components = new HashMap<>();

    public static CoreApp getInstance() {
        if (instance == null) {
            instance = new CoreApp();
            instance.components.put(FirebaseInstallationsApi.class, new FirebaseInstallations());
        }
        return instance;
    }

    public void checkNotDeleted() {
    }
}
