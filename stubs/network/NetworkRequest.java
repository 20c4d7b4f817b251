// Stand-in for Fast Android Networking's ANRequest under the name network.NetworkRequest: the same request (h1.a_2) with
// the field names its callers use.
package network;

public class NetworkRequest<T> extends h1.a_2<T> {

    public int responseType;
    public Object responseListener;

    public NetworkRequest(h1.a_2.c_2 builder) {
        super(builder);
    }

    @Override
    public int responseType() {
        return responseType != 0 ? responseType : e;
    }

    @Override
    public Object listener() {
        return responseListener != null ? responseListener : o;
    }

    public static class PostBuilder<T> extends h1.a_2.c_2<T> {

        public java.util.HashMap<String, String> bodyParams = d;

        public PostBuilder(String url) {
            super(url);
        }

        @Override
        public NetworkRequest<T> build() {
            return new NetworkRequest<>(this);
        }
    }
}
