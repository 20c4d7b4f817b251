// Stand-in for Firebase In-App Messaging's CampaignImpressionList proto and its builder statics.
package za;

import com.google.protobuf.GeneratedMessageLite;
import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private final List<a_2> impressions = new ArrayList<>();

    public static GeneratedMessageLite.Builder B() {
        return new GeneratedMessageLite.Builder(new b_2());
    }

    public static GeneratedMessageLite.Builder C(b_2 from) {
        b_2 copy = new b_2();
        copy.impressions.addAll(from.impressions);
        return new GeneratedMessageLite.Builder(copy);
    }

    public static void y(b_2 list, a_2 impression) {
        list.impressions.add(impression);
    }

    public List<a_2> z() {
        return impressions;
    }

    @Override
    public String toString() {
        return impressions.toString();
    }
}
