// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl: f = metrics logger, h = the message shown.
package ca;

import com.google.firebase.inappmessaging.model.InAppMessage;

public class o_2 {
    public k0_2 f;
    public InAppMessage h;
}
