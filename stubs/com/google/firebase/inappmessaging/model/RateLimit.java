// Stand-in for Firebase In-App Messaging's RateLimit model: limiterKey().
package com.google.firebase.inappmessaging.model;

public class RateLimit {
    private final String key;

    public RateLimit(String key) {
        this.key = key;
    }

    public String limiterKey() {
        return key;
    }
}
