// Stand-in for Firebase In-App Messaging's metrics-logger success listener (R8 lambda).
package ca;

import com.google.firebase.inappmessaging.model.InAppMessage;

public class j0_2 {
    public j0_2(k0_2 logger, InAppMessage message, int kind) {
    }
}
