// Stand-in for Firebase In-App Messaging's RateLimiterClient: c = the cached limits, d = empty limits.
package com.google.firebase.inappmessaging.internal;

import ca.q0;

import io.reactivex.Maybe;

public class RateLimiterClient {
    public static final q0 d = new q0();
    public Maybe c;
}
