// Stand-in for Firebase In-App Messaging's InAppMessage model: its campaign metadata (isTestMessage = a test message).
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    public final CampaignMetadata campaignMetadata = new CampaignMetadata();

    public static class CampaignMetadata {
        public boolean isTestMessage;
    }
}
