// Stand-in for Firebase In-App Messaging's RateLimit proto: y() = its map of counters.
package ca;

public class q0 {
    private final ab.j0_2 limits = new ab.j0_2();

    public static ab.w_2.a_2 B(q0 from) {
        q0 copy = new q0();
        copy.limits.putAll(from.limits);
        return new ab.w_2.a_2(copy);
    }

    public static Object y(q0 limits) {
        return limits.limits;
    }
}
