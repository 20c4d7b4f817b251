// Stand-in for Firebase In-App Messaging's CampaignImpression proto: A() = campaign id.
package za;

public class a_2 {
    public String campaignId;

    public String A() {
        return campaignId;
    }
}
