// Stand-in for Fast Android Networking's ANRequest under the name app.network.ApiRequest: the same request (ANRequest) with
// the field names its callers use.
package app.network;

public class ApiRequest<T> extends com.androidnetworking.common.ANRequest<T> {

    public int method;
    public Object callback;

    public ApiRequest(com.androidnetworking.common.ANRequest.PostRequestBuilder builder) {
        super(builder);
    }

    @Override
    public int responseType() {
        return method != 0 ? method : responseType;
    }

    @Override
    public Object listener() {
        return callback != null ? callback : listener;
    }

    public static class ApiRequestBuilder<T> extends com.androidnetworking.common.ANRequest.PostRequestBuilder<T> {

        public java.util.HashMap<String, String> bodyValues = bodyParameterMap;

        public ApiRequestBuilder(String url) {
            super(url);
        }

        @Override
        public ApiRequest<T> build() {
            return new ApiRequest<>(this);
        }
    }
}
