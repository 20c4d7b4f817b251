// Stand-in for Firebase In-App Messaging's RateLimiterClient: c = the cached limits, d = empty limits.
package ca;

import io.reactivex.Maybe;

public class t0_2 {
    public static final q0 d = new q0();
    public Maybe c;
}
