// Stand-in for Firebase In-App Messaging's stream-manager consumer (R8 lambda).
package ca;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

public class z_2 {
    public z_2(InAppMessageStreamManager manager, int kind) {
    }
}
