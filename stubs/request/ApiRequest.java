// Stand-in for Fast Android Networking's ANRequest under the name request.ApiRequest: the same request (h1.a_2) with
// the field names its callers use.
package request;

public class ApiRequest<T> extends h1.a_2<T> {

    public int method;
    public int responseType;
    public Object listener;
    public Object callback;
    public Object amountCallback;

    public ApiRequest(h1.a_2.c_2 builder) {
        super(builder);
    }

    @Override
    public int responseType() {
        return method != 0 ? method : responseType != 0 ? responseType : e;
    }

    @Override
    public Object listener() {
        return listener != null ? listener : callback != null ? callback : amountCallback != null ? amountCallback : o;
    }

    public static class ApiRequestBuilder<T> extends h1.a_2.c_2<T> {

        public java.util.HashMap<String, String> params = d;

        public ApiRequestBuilder(String url) {
            super(url);
        }

        @Override
        public ApiRequest<T> build() {
            return new ApiRequest<>(this);
        }
    }
}
