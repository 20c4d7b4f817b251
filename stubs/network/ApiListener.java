// Stand-in for Fast Android Networking's JSONObjectRequestListener.
package network;

import org.json.JSONObject;

import exception.ApiException;

public interface ApiListener {

    void onSuccess(JSONObject response);

    void onError(ApiException e);
}
