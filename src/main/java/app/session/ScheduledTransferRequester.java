/*
 * Sends a scheduled transfer once the preceding ApiClient call has produced an API token. The
 * token is stored in ScheduledTransferState and posted to the savings productive transfer endpoint
 * with the sender's id and key, the receiver, amount, remark, category and period. The reply goes
 * through OutputCallback to a ScheduledTransferListener that holds a forwarding copy of the
 * caller's callback.
 */
package app.session;

import android.content.Context;

import api.ApiClient;
import app.response.OutputCallback;
import app.transfer.contacts.ApiUrls;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;
import config.AppConfig;
import util.AppUtils;

public class ScheduledTransferRequester implements ApiClient.ResponseListener {
    public final ScheduledTransferState state;
    public final Context context;
    /**
     * Transfer details are fixed at construction and sent as given, with period added last through
     * AppUtils.buildRequest.
     */
    public final String receiverId;
    public final String amount;
    public final String remark;
    public final String category;
    public final String period;
    public final ScheduledTransferState.ScheduledTransferCallback callback;

    public ScheduledTransferRequester(ScheduledTransferState state, Context context, String receiverId, String amount, String remark, String category, String period, ScheduledTransferState.ScheduledTransferCallback callback) {
        this.state = state; this.context = context;
        this.receiverId = receiverId; this.amount = amount; this.remark = remark; this.category = category;
        this.period = period; this.callback = callback;
    }

    /**
     * userId and userKey must already be set on the shared state by whoever created it; only
     * apiToken is written here.
     */
    @Override public void onSuccess(String response) {
        state.apiToken = response;
        ScheduledTransferState.ScheduledTransferCallback fwd = new ScheduledTransferState.ScheduledTransferCallback() {
            @Override public void onSuccess(String r) { callback.onSuccess(r); }
            @Override public void onError(String m) { callback.onError(m); }
        };
        AndroidNetworking.initialize(context, AppConfig.get());
        // A non-empty token or a non-empty user id lets the request go ahead; if both are empty
        // nothing is sent.
        if (!state.apiToken.isEmpty() || !state.userId.isEmpty()) {
            String token = state.apiToken;
            String userId = state.userId;
            String userKey = state.userKey;
            // The listener gets fwd rather than the caller's callback directly, so replies pass
            // through the wrapper.
            ScheduledTransferListener listener = new ScheduledTransferListener(state, fwd);
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiUrls.savingsProductiveTransferUrl);
            builder.bodyParameterMap.put("api_token", token);
            builder.bodyParameterMap.put("user_id", userId);
            builder.bodyParameterMap.put("user_key", userKey);
            builder.bodyParameterMap.put("user_id_receiver", receiverId);
            builder.bodyParameterMap.put("amount", amount);
            builder.bodyParameterMap.put("remark", remark);
            builder.bodyParameterMap.put("category", category);
            ANRequest request = AppUtils.buildRequest(builder.bodyParameterMap, "period", period, builder);
            request.responseType = 2;
            request.listener = new OutputCallback(listener);
            ANRequestQueue.getInstance().addRequest(request);
        }else{
            callback.onSuccess("Oops something went wrong on device !");
        }
    }
    @Override public void onError(String error) { callback.onSuccess(error); }
}
