// Stand-in for Firebase In-App Messaging's metrics-logger success listener (R8 lambda).
package ca;

import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class j0_2 {
    public j0_2(MetricsLoggerClient logger, InAppMessage message, int kind) {
    }
}
