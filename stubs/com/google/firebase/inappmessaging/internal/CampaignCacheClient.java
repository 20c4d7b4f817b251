// Stand-in for Firebase In-App Messaging's CampaignCacheClient.
package com.google.firebase.inappmessaging.internal;

public class CampaignCacheClient {
}
