package app.response;

import exception.ApiException;

import network.ApiCallback;

/**
 * Keeps a fixed reference to the wrapped owner.
 */
public class CallbackWrapper implements ApiCallback {

    public final CallbackOwner wrapped;

    public CallbackWrapper(CallbackOwner wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onSuccess(String response) {
        wrapped.showMessage(response);
    }

    @Override
    public void onError(ApiException e) {
        wrapped.showMessage(e.message == null ? "Tidak terhubung keserver !" : e.message);
    }

}
