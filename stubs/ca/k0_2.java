// Stand-in for Firebase In-App Messaging's MetricsLoggerClient: c = installation ids, f = developer listeners; c(message, event, engaged) logs an event.
package ca;

import com.google.firebase.inappmessaging.model.InAppMessage;

public class k0_2 {
    public Installations c;
    public k_2 f = new k_2();

    public void c(InAppMessage message, String event, boolean engaged) {
    }

    public interface Installations {
        IdTask d();
    }

    public interface IdTask {
        IdTask h(Object onSuccess);
    }
}
