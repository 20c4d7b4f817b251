// Stand-in for Firebase In-App Messaging's impression-store completion action (R8 lambda).
package ca;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import io.reactivex.functions.Action;

public class v implements Action {
    public v(ImpressionStorageClient client, CampaignImpressionList impressions, int kind) {
    }

    @Override
    public void run() {
    }
}
