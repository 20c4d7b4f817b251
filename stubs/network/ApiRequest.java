// Stand-in for Fast Android Networking's ANRequest under the name network.ApiRequest: the same request (ANRequest);
// its builder also names the form map bodyParameters.
package network;

public class ApiRequest<T> extends com.androidnetworking.common.ANRequest<T> {

    public ApiRequest(com.androidnetworking.common.ANRequest.PostRequestBuilder builder) {
        super(builder);
    }

    public static class ApiRequestBuilder<T> extends com.androidnetworking.common.ANRequest.PostRequestBuilder<T> {

        public java.util.HashMap<String, String> bodyParameters = bodyParameterMap;

        public ApiRequestBuilder(String url) {
            super(url);
        }

        @Override
        public ApiRequest<T> build() {
            return new ApiRequest<>(this);
        }
    }
}
