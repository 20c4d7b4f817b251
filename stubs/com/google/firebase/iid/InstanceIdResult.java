// Stand-in for Firebase Instance ID's InstanceIdResult.
package com.google.firebase.iid;

public class InstanceIdResult {
    public final String id;

    public InstanceIdResult(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
