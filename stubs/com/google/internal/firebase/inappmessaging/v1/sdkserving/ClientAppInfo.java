// Stand-in for Firebase In-App Messaging's ClientAppInfo proto (app id, installation id, token).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;

public class ClientAppInfo {
    public String appId;
    public String installationId;
    public String token;

    public static GeneratedMessageLite.Builder newBuilder() {
        return new GeneratedMessageLite.Builder(new ClientAppInfo());
    }

    public static void y(ClientAppInfo info, String value) {
        // Accepts null; real generated setters throw NullPointerException on it.
        info.appId = value;
    }

    public static void z(ClientAppInfo info, String value) {
        info.installationId = value;
    }

    public static void A(ClientAppInfo info, String value) {
        info.token = value;
    }
}
