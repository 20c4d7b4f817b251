// Stand-in for Fast Android Networking's ANRequest under the name network.NetworkRequest: the same request (ANRequest) with
// the field names its callers use.
package network;

public class NetworkRequest<T> extends com.androidnetworking.common.ANRequest<T> {

    public int responseType;
    public Object responseListener;

    public NetworkRequest(com.androidnetworking.common.ANRequest.PostRequestBuilder builder) {
        super(builder);
    }

    @Override
    public int responseType() {
        return responseType != 0 ? responseType : super.responseType;
    }

    @Override
    public Object listener() {
        return responseListener != null ? responseListener : listener;
    }

    public static class PostBuilder<T> extends com.androidnetworking.common.ANRequest.PostRequestBuilder<T> {

        public java.util.HashMap<String, String> bodyParams = bodyParameterMap;

        public PostBuilder(String url) {
            super(url);
        }

        @Override
        public NetworkRequest<T> build() {
            return new NetworkRequest<>(this);
        }
    }
}
