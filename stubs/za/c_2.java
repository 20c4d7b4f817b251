// Stand-in for Firebase In-App Messaging's ClientAppInfo proto (app id, installation id, token).
package za;

import com.google.protobuf.GeneratedMessageLite;

public class c_2 {
    public String appId;
    public String installationId;
    public String token;

    public static GeneratedMessageLite.Builder B() {
        return new GeneratedMessageLite.Builder(new c_2());
    }

    public static void y(c_2 info, String value) {
        info.appId = value;
    }

    public static void z(c_2 info, String value) {
        info.installationId = value;
    }

    public static void A(c_2 info, String value) {
        info.token = value;
    }
}
