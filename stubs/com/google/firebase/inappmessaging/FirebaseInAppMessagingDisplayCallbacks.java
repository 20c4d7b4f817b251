// Stand-in for Firebase In-App Messaging's display callbacks and their InAppMessagingDismissType.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessagingDisplayCallbacks {
    public enum InAppMessagingDismissType {
        AUTO, CLICK, SWIPE, UNKNOWN_DISMISS_TYPE
    }
}
