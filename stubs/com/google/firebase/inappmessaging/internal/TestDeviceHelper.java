// Stand-in for Firebase In-App Messaging's TestDeviceHelper.
package com.google.firebase.inappmessaging.internal;

public class TestDeviceHelper {
}
