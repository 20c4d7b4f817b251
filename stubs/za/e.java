// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse proto: A() = cache expiration.
package za;

import com.google.protobuf.GeneratedMessageLite;

public class e {
    public long expiration;

    public long A() {
        return expiration;
    }

    public b_2 d() {
        e copy = new e();
        copy.expiration = expiration;
        return new b_2(copy);
    }

    public static void y(e response, long value) {
        response.expiration = value;
    }

    public static e z() {
        return new e();
    }

    public static class b_2 extends GeneratedMessageLite.Builder {
        public b_2(e message) {
            super(message);
        }
    }
}
