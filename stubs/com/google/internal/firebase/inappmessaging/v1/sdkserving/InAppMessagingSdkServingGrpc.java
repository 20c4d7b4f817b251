// Stand-in for the gRPC stub holder of Firebase In-App Messaging's service: getFetchEligibleCampaignsMethod = the fetch method descriptor.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public class InAppMessagingSdkServingGrpc {
    /**
     * This is null until assigned, unlike gRPC's generated getter, which builds the descriptor
     * lazily.
     */
    public static volatile io.grpc.MethodDescriptor<FetchEligibleCampaignsRequest, FetchEligibleCampaignsResponse> getFetchEligibleCampaignsMethod;
}
