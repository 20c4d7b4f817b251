// Stand-in for Firebase In-App Messaging's display callbacks and their DismissType (b_2).
package r9;

public class q_2 {
    public enum b_2 {
        AUTO, CLICK, SWIPE, UNKNOWN_DISMISS_TYPE
    }
}
