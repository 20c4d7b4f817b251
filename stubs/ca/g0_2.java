// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager: n = data collection, j = campaign cache, k = test-device helper, e_3 = api client; a() = an empty response.
package ca;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class g0_2 {
    public DataCollection n = new DataCollection();
    public b_2 j = new b_2();
    public y0_2 k = new y0_2();
    public c_2 e_3 = new c_2();

    public static FetchEligibleCampaignsResponse a() {
        return FetchEligibleCampaignsResponse.getDefaultInstance();
    }

    public static class DataCollection {
        public boolean a() {
            return false;
        }
    }
}
