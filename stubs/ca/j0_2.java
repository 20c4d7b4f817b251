// Stand-in for Firebase In-App Messaging's metrics-logger success listener (R8 lambda).
package ca;

public class j0_2 {
    public j0_2(k0_2 logger, ga.h_2 message, int kind) {
    }
}
