// Stand-in for Firebase In-App Messaging's stream-manager consumer (R8 lambda).
package ca;

public class z_2 {
    public z_2(g0_2 manager, int kind) {
    }
}
