// Stand-in for Firebase Remote Config: a() = fetchAndActivate, c(key) = getString; remote.RemoteConfig does the work.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseRemoteConfig {
    public abstract Task<Boolean> a();

    public abstract String c(String key);
}
