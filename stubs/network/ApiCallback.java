// Stand-in for Fast Android Networking's StringRequestListener.
package network;

import exception.ApiException;

public interface ApiCallback {

    void onSuccess(String response);

    void onError(ApiException e);
}
