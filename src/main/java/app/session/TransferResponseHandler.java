/*
 * Sends a savings transfer once a token call succeeds. The token goes into the shared
 * TransferData, then a POST to the savings program URL carries token, user id, user key, receiver,
 * amount, remark and category, with the transfer date passed to AppUtils.buildRequest under the
 * key period. The reply goes through SembakoCallback to a TransferResultHolder that wraps a
 * forwarder to the caller. Errors from the token call go straight to the caller.
 */
package app.session;

import android.content.Context;

import api.ApiClient;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;
import config.AppConfig;
import util.AppUtils;
import app.response.SembakoCallback;
import app.transfer.contacts.ApiUrls;

public class TransferResponseHandler implements ApiClient.ResponseListener {
    public final Context context;
    public final String receiverId;
    public final String amount;
    public final String notes;
    public final String category;
    public final String transferDate;
    public final TransferData.TransferListener listener;
    public final TransferData transferData;

    /**
     * The transfer fields are fixed at construction and sent as given; none of them is checked
     * here.
     */
    public TransferResponseHandler(TransferData transferData, Context context, String receiverId, String amount, String notes, String category, String transferDate, TransferData.TransferListener listener) {
        this.transferData = transferData;
        this.context = context;
        this.receiverId = receiverId;
        this.amount = amount;
        this.notes = notes;
        this.category = category;
        this.transferDate = transferDate;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String apiToken) {
        TransferData transferData = this.transferData;
        // This must precede the check below, which reads the token from TransferData.
        transferData.apiToken = apiToken;
        Context context = this.context;
        String receiverId = this.receiverId;
        String amount = this.amount;
        String notes = this.notes;
        String category = this.category;
        String transferDate = this.transferDate;
        // Forwards both outcomes unchanged to the listener from the constructor.
        TransferData.TransferListener listener = new TransferData.TransferListener() {
            @Override
            public void onError(String errorMessage) {
                TransferResponseHandler.this.listener.onError(errorMessage);
            }

            @Override
            public void onSuccess(String response) {
                TransferResponseHandler.this.listener.onSuccess(response);
            }
        };
        // Networking is initialized on every success, before the request is built.
        AndroidNetworking.initialize(context, AppConfig.get());
        // Skipped only when token and user id are both empty; userId must be non-null since
        // isEmpty is called on it. An empty amount or receiver still goes out.
        if (transferData.apiToken.isEmpty() && transferData.userId.isEmpty()) {
            this.listener.onError("Oops something went wrong on device !");
        } else {
            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(ApiUrls.sembakoSavingProgramUrl);
            builder.bodyParameterMap.put("api_token", transferData.apiToken);
            builder.bodyParameterMap.put("user_id", transferData.userId);
            // userKey is read as the caller left it in TransferData; this class never writes it.
            builder.bodyParameterMap.put("user_key", transferData.userKey);
            builder.bodyParameterMap.put("user_id_receiver", receiverId);
            builder.bodyParameterMap.put("amount", amount);
            // The notes argument travels under the form key remark.
            builder.bodyParameterMap.put("remark", notes);
            builder.bodyParameterMap.put("category", category);
            ANRequest request = AppUtils.buildRequest(builder.bodyParameterMap, "period", transferDate, builder);
            request.responseType = 2;
            request.listener = new SembakoCallback(new TransferResultHolder(transferData, listener));
            ANRequestQueue.getInstance().addRequest(request);
        }
    }

    @Override
    public void onError(String errorMessage) {
        this.listener.onError(errorMessage);
    }
}
