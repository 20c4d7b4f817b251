// Stand-in for Fast Android Networking's ANRequest (obfuscated h1.a_2): a POST form request, its response
// type e (1 String, 2 JSONObject) and listener o; c_2 is ANRequest.PostRequestBuilder with its form map d.
package h1;

import java.util.HashMap;

public class a_2<T> {

    public final c_2 builder;
    public int e;
    public Object o;

    public a_2(c_2 builder) {
        this.builder = builder;
    }

    /** The response type, under whichever field name the caller set it. */
    public int responseType() {
        return e;
    }

    /** The listener, under whichever field name the caller set it. */
    public Object listener() {
        return o;
    }

    public static class c_2<T> {

        public final String url;
        public HashMap<String, String> d = new HashMap<>();

        public c_2(String url) {
            this.url = url;
        }

        public a_2<T> build() {
            return new a_2<>(this);
        }
    }
}
