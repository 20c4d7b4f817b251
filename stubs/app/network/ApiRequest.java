// Stand-in for Fast Android Networking's ANRequest under the name app.network.ApiRequest: the same request (h1.a_2) with
// the field names its callers use.
package app.network;

public class ApiRequest<T> extends h1.a_2<T> {

    public int method;
    public Object callback;

    public ApiRequest(h1.a_2.c_2 builder) {
        super(builder);
    }

    @Override
    public int responseType() {
        return method != 0 ? method : e;
    }

    @Override
    public Object listener() {
        return callback != null ? callback : o;
    }

    public static class ApiRequestBuilder<T> extends h1.a_2.c_2<T> {

        public java.util.HashMap<String, String> bodyValues = d;

        public ApiRequestBuilder(String url) {
            super(url);
        }

        @Override
        public ApiRequest<T> build() {
            return new ApiRequest<>(this);
        }
    }
}
