// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsRequest proto.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;
import java.util.List;

public class FetchEligibleCampaignsRequest {
    public String projectNumber;
    public List<CampaignImpression> alreadySeen;
    public e8.b_2 clientSignals;
    public ClientAppInfo requester;

    public static GeneratedMessageLite.Builder newBuilder() {
        return new GeneratedMessageLite.Builder(new FetchEligibleCampaignsRequest());
    }

    public static FetchEligibleCampaignsRequest getDefaultInstance() {
        // A new object each call; the real getDefaultInstance returns one shared instance.
        return new FetchEligibleCampaignsRequest();
    }

    public static void y(FetchEligibleCampaignsRequest request, String value) {
        request.projectNumber = value;
    }

    public static void z(FetchEligibleCampaignsRequest request, List<CampaignImpression> value) {
        request.alreadySeen = value;
    }

    public static void A(FetchEligibleCampaignsRequest request, e8.b_2 value) {
        request.clientSignals = value;
    }

    public static void B(FetchEligibleCampaignsRequest request, ClientAppInfo value) {
        request.requester = value;
    }
}
