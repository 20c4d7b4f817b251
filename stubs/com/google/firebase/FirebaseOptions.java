// Stand-in for FirebaseOptions: the app's application id and sender id.
package com.google.firebase;

public class FirebaseOptions {
    public String applicationId;
    public String gcmSenderId;
}
