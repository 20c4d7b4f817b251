// Stand-in for Firebase In-App Messaging's CampaignCacheClient.
package ca;

public class b_2 {
}
