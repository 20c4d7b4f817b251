// Stand-in for Fast Android Networking's ANRequest under the name network.ApiRequest: the same request (h1.a_2) with
// the field names its callers use.
package network;

public class ApiRequest<T> extends h1.a_2<T> {

    public int responseType;
    public Object listener;

    public ApiRequest(h1.a_2.c_2 builder) {
        super(builder);
    }

    @Override
    public int responseType() {
        return responseType != 0 ? responseType : e;
    }

    @Override
    public Object listener() {
        return listener != null ? listener : o;
    }

    public static class ApiRequestBuilder<T> extends h1.a_2.c_2<T> {

        public java.util.HashMap<String, String> bodyParameters = d;

        public ApiRequestBuilder(String url) {
            super(url);
        }

        @Override
        public ApiRequest<T> build() {
            return new ApiRequest<>(this);
        }
    }
}
