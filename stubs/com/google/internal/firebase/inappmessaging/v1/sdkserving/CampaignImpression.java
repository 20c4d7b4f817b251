// Stand-in for Firebase In-App Messaging's CampaignImpression proto: getCampaignId().
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public class CampaignImpression {
    public String campaignId;

    public String getCampaignId() {
        return campaignId;
    }
}
