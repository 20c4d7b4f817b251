// Stand-in for Firebase In-App Messaging's ClientAppInfo proto (app id, installation id, token).
package za;

public class c_2 {
    public String appId;
    public String installationId;
    public String token;

    public static ab.w_2.a_2 B() {
        return new ab.w_2.a_2(new c_2());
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
