// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager: n = data collection, j = campaign cache, k = test-device helper, e_3 = api client; a() = an empty response.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class InAppMessageStreamManager {
    public DataCollection n = new DataCollection();
    public CampaignCacheClient j = new CampaignCacheClient();
    public TestDeviceHelper k = new TestDeviceHelper();
    public ApiClient e_3 = new ApiClient();

    public static FetchEligibleCampaignsResponse a() {
        return FetchEligibleCampaignsResponse.getDefaultInstance();
    }

    public static class DataCollection {
        public boolean a() {
            // Always false here, whatever the app's data-collection setting.
            return false;
        }
    }
}
