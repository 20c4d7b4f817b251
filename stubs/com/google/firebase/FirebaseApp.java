// Stand-in for FirebaseApp: one app whose components hold the installations client, and its options.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;

public class FirebaseApp {
    public static FirebaseApp instance;
    public final Map<Class<?>, Object> components = new HashMap<>();
    public final FirebaseOptions options = new FirebaseOptions();

    public static FirebaseApp getInstance() {
        // Created on demand; the real getInstance throws unless initializeApp ran.
        if (instance == null) {
            instance = new FirebaseApp();
            instance.components.put(FirebaseInstallationsApi.class, new FirebaseInstallations());
        }
        return instance;
    }

    public void checkNotDeleted() {
    }
}
