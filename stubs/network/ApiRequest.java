// Stand-in for Fast Android Networking's ANRequest under the name network.ApiRequest: the same request (ANRequest) with
// the field names its callers use.
package network;

public class ApiRequest<T> extends com.androidnetworking.common.ANRequest<T> {

    public int responseType;
    public Object listener;

    public ApiRequest(com.androidnetworking.common.ANRequest.PostRequestBuilder builder) {
        super(builder);
    }

    @Override
    public int responseType() {
        return responseType != 0 ? responseType : super.responseType;
    }

    @Override
    public Object listener() {
        return listener != null ? listener : super.listener;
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
