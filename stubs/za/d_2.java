// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsRequest proto.
package za;

import com.google.protobuf.GeneratedMessageLite;
import java.util.List;

public class d_2 {
    public String projectNumber;
    public List<a_2> alreadySeen;
    public e8.b_2 clientSignals;
    public c_2 requester;

    public static GeneratedMessageLite.Builder D() {
        return new GeneratedMessageLite.Builder(new d_2());
    }

    public static d_2 C() {
        return new d_2();
    }

    public static void y(d_2 request, String value) {
        request.projectNumber = value;
    }

    public static void z(d_2 request, List<a_2> value) {
        request.alreadySeen = value;
    }

    public static void A(d_2 request, e8.b_2 value) {
        request.clientSignals = value;
    }

    public static void B(d_2 request, c_2 value) {
        request.requester = value;
    }
}
