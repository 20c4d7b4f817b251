// Stand-in for FirebaseApp: one app whose components hold the installations client.
package appcore;

import java.util.HashMap;
import java.util.Map;

import installations.InstallationsApi;
import installations.InstallationsClient;

public class CoreApp {
    public static CoreApp instance;
    public final Map<Class<?>, Object> components = new HashMap<>();

    public static CoreApp getInstance() {
        if (instance == null) {
            instance = new CoreApp();
            instance.components.put(InstallationsApi.class, new InstallationsClient());
        }
        return instance;
    }

    public void checkNotDeleted() {
    }
}
