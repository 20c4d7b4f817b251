// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl: f = metrics logger, h = the message shown.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.InAppMessage;

public class DisplayCallbacksImpl {
    public MetricsLoggerClient f;
    public InAppMessage h;
}
