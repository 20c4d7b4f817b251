// Stand-in for Fast Android Networking's ANRequest under the name request.ApiRequest: the same request (ANRequest) with
// the field names its callers use.
package request;

public class ApiRequest<T> extends com.androidnetworking.common.ANRequest<T> {

    public int method;
    public int responseType;
    public Object listener;
    public Object callback;
    public Object amountCallback;

    public ApiRequest(com.androidnetworking.common.ANRequest.PostRequestBuilder builder) {
        super(builder);
    }

    @Override
    public int responseType() {
        return method != 0 ? method : responseType != 0 ? responseType : super.responseType;
    }

    @Override
    public Object listener() {
        return listener != null ? listener : callback != null ? callback : amountCallback != null ? amountCallback : super.listener;
    }

    public static class ApiRequestBuilder<T> extends com.androidnetworking.common.ANRequest.PostRequestBuilder<T> {

        public java.util.HashMap<String, String> params = bodyParameterMap;

        public ApiRequestBuilder(String url) {
            super(url);
        }

        @Override
        public ApiRequest<T> build() {
            return new ApiRequest<>(this);
        }
    }
}
