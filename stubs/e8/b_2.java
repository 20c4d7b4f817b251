// Stand-in for Firebase In-App Messaging's ClientSignals proto (app version, sdk, time zone, language).
package e8;

import com.google.protobuf.GeneratedMessageLite;

public class b_2 {
    /**
     * Unset fields are null here, whereas protobuf's string fields default to the empty string.
     */
    public String appVersion;
    public String timeZone;
    public String sdkVersion;
    public String languageCode;

    public static GeneratedMessageLite.Builder C() {
        return new GeneratedMessageLite.Builder(new b_2());
    }

    public static void y(b_2 signals, String value) {
        signals.appVersion = value;
    }

    public static void z(b_2 signals, String value) {
        signals.timeZone = value;
    }

    public static void A(b_2 signals, String value) {
        signals.sdkVersion = value;
    }

    public static void B(b_2 signals, String value) {
        signals.languageCode = value;
    }
}
