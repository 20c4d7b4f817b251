// Stand-in for Firebase In-App Messaging's TestDeviceHelper.
package ca;

public class y0_2 {
}
