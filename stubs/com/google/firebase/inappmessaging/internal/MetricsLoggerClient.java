// Stand-in for Firebase In-App Messaging's MetricsLoggerClient: c = installation ids, f = developer listeners; c(message, event, engaged) logs an event.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.InAppMessage;

public class MetricsLoggerClient {
    public Installations c;
    public DeveloperListenerManager f = new DeveloperListenerManager();

    /**
     * Records nothing; the real client logs the event.
     */
    public void c(InAppMessage message, String event, boolean engaged) {
    }

    public interface Installations {
        IdTask d();
    }

    public interface IdTask {
        IdTask h(Object onSuccess);
    }
}
