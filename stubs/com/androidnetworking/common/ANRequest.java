// Stand-in for Fast Android Networking's ANRequest: a POST form request, its response
// type (1 String, 2 JSONObject) and listener; PostRequestBuilder holds its form map.
package com.androidnetworking.common;

import java.util.HashMap;

public class ANRequest<T> {

    public final PostRequestBuilder builder;
    public int responseType;
    public Object listener;

    public ANRequest(PostRequestBuilder builder) {
        this.builder = builder;
    }

    public static class PostRequestBuilder<T> {

        public final String url;
        public HashMap<String, String> bodyParameterMap = new HashMap<>();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public ANRequest<T> build() {
            return new ANRequest<>(this);
        }
    }
}
