// Stand-in for Firebase In-App Messaging's ImpressionStorageClient: a = its proto storage, c = the empty impression list.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeJust;

public class ImpressionStorageClient {
    public static final CampaignImpressionList c = new CampaignImpressionList();
    public final Storage a = new Storage();

    public static class Storage {
        public Maybe b(Object message) {
            return new MaybeJust<>(message);
        }
    }
}
