// Stand-in for Firebase Instance ID: this install has an id and a messaging token (f() = getInstance, g() = getInstanceId).
package com.google.firebase.iid;

import java.util.UUID;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseInstanceId {
    public static FirebaseInstanceId instance;
    /**
     * A fresh random id each process, where the real id persists across launches.
     */
    public String id = UUID.randomUUID().toString();
    public String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public static FirebaseInstanceId f() {
        return getInstance();
    }

    public String getToken() {
        return token;
    }

    public Task<InstanceIdResult> g() {
        return Tasks.forResult(new InstanceIdResult(id));
    }
}
