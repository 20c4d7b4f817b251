package app.session;

import android.content.Context;

import api.ApiClient;
import app.response.SavingsCallback;
import app.transfer.contacts.ApiUrls;
import config.AppConfig;
import util.AppUtils;

/**
 * Stores the token response, then sends a transfer to the gold saving program endpoint.
 */
public class GoldTransferRequester implements ApiClient.ResponseListener {
    public final AuthData state;
    public final Context context;
    public final String receiverId;
    public final String amount;
    public final String remark;
    public final String category;
    public final String period;
    public final AuthData.AuthListener callback;

    public GoldTransferRequester(AuthData state, Context context, String receiverId, String amount, String remark, String category, String period, AuthData.AuthListener callback) {
        this.state = state; this.context = context;
        this.receiverId = receiverId; this.amount = amount; this.remark = remark; this.category = category;
        this.period = period; this.callback = callback;
    }

    @Override public void onSuccess(String response) {
        // The response must be stored before the check below reads apiToken.
        state.apiToken = response;
        AuthData.AuthListener fwd = new AuthData.AuthListener() {
            @Override public void onError(String m) { callback.onError(m); }
            @Override public void onSuccess(String r) { callback.onSuccess(r); }
        };
        f1.a_2.a(context, AppConfig.get());
        // userId is read only when apiToken is empty, so it must be non-null then.
        if (!state.apiToken.isEmpty() || !state.userId.isEmpty()) {
            String token = state.apiToken;
            String userId = state.userId;
            // userKey comes from state and stays null unless a caller set it.
            String userKey = state.userKey;
            GoldTransferListener listener = new GoldTransferListener(state, fwd);
            h1.a_2.c_2 builder = new h1.a_2.c_2<>(ApiUrls.goldSavingProgramUrl);
            builder.d.put("api_token", token);
            builder.d.put("user_id", userId);
            builder.d.put("user_key", userKey);
            builder.d.put("user_id_receiver", receiverId);
            builder.d.put("amount", amount);
            builder.d.put("remark", remark);
            builder.d.put("category", category);
            // period goes through AppUtils.buildRequest after the other fields are put.
            h1.a_2 request = AppUtils.buildRequest(builder.d, "period", period, builder);
            request.e = 2;
            // Results reach the caller through listener and fwd.
            request.o = new SavingsCallback(listener);
            m1.b_2.b().a(request);
        }else{
            callback.onError("Oops something went wrong on device !");
        }
    }
    @Override public void onError(String error) { callback.onError(error); }
}
