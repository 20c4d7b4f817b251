// Stand-in for Firebase In-App Messaging's CampaignImpressionList proto and its builder statics.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;
import java.util.ArrayList;
import java.util.List;

public class CampaignImpressionList {
    private final List<CampaignImpression> impressions = new ArrayList<>();

    public static GeneratedMessageLite.Builder newBuilder() {
        return new GeneratedMessageLite.Builder(new CampaignImpressionList());
    }

    public static GeneratedMessageLite.Builder newBuilder(CampaignImpressionList from) {
        CampaignImpressionList copy = new CampaignImpressionList();
        copy.impressions.addAll(from.impressions);
        return new GeneratedMessageLite.Builder(copy);
    }

    public static void y(CampaignImpressionList list, CampaignImpression impression) {
        list.impressions.add(impression);
    }

    public List<CampaignImpression> getAlreadySeenCampaignsList() {
        // Hands out the live mutable list; the real proto's list is unmodifiable.
        return impressions;
    }

    @Override
    public String toString() {
        return impressions.toString();
    }
}
