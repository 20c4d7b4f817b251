// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse proto: getCacheExpirationTimestamp(), toBuilder().
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.GeneratedMessageLite;

public class FetchEligibleCampaignsResponse {
    public long expiration;

    public long getCacheExpirationTimestamp() {
        return expiration;
    }

    public Builder toBuilder() {
        FetchEligibleCampaignsResponse copy = new FetchEligibleCampaignsResponse();
        copy.expiration = expiration;
        return new Builder(copy);
    }

    public static void y(FetchEligibleCampaignsResponse response, long value) {
        response.expiration = value;
    }

    public static FetchEligibleCampaignsResponse getDefaultInstance() {
        // Returns a new message on each call, unlike generated protobuf code, which returns one
        // shared default instance.
        return new FetchEligibleCampaignsResponse();
    }

    public static class Builder extends GeneratedMessageLite.Builder {
        public Builder(FetchEligibleCampaignsResponse message) {
            super(message);
        }
    }
}
