package app.response;

import network.ApiCallback;

/**
 * Keeps a fixed reference to the wrapped owner.
 */
public class CallbackWrapper implements ApiCallback {

    public final CallbackOwner wrapped;

    public CallbackWrapper(CallbackOwner wrapped) {
        this.wrapped = wrapped;
    }

}
