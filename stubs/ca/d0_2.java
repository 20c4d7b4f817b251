// Stand-in for Firebase In-App Messaging's stream-manager log consumer holder (R8 lambda group).
package ca;

public class d0_2 {
    public static final d0_2 c = new d0_2();
}
