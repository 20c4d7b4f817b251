// Stand-in for Fast Android Networking's ANRequestQueue: sends each request through
// OkHttp as a form POST and delivers the answer on the main thread to its listener.
package com.androidnetworking.internal;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.ANRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import exception.ApiException;
import network.ApiCallback;
import network.ApiListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ANRequestQueue {

    private static ANRequestQueue instance;
    public OkHttpClient client;

    public static ANRequestQueue getInstance() {
        if (instance == null) instance = new ANRequestQueue();
        return instance;
    }

    public void add(ANRequest request) {
        addRequest(request);
    }

    public void addRequest(final ANRequest request) {
        // With no initialize call, the app's config client is used rather than the library's own
        // default client.
        if (client == null) client = config.AppConfig.get();
        Request httpRequest;
        try {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> field : ((Map<String, String>) request.builder.bodyParameterMap).entrySet()) {
                form.add(field.getKey(), field.getValue());
            }
            // Every request goes out here as a form POST of bodyParameterMap; the library builds
            // each method and body type separately.
            httpRequest = new Request.Builder().url(request.builder.url).post(form.build()).build();
        } catch (RuntimeException e) {
            deliverError(request, new ApiException(e), "connectionError");
            return;
        }
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(request, new ApiException(e), "connectionError");
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : null;
                if (!response.isSuccessful()) {
                    ApiException error = new ApiException(response);
                    error.message = body;
                    error.code = response.code();
                    deliverError(request, error, "responseFromServerError");
                } else if (request.responseType == 2) {
                    try {
                        final JSONObject json = new JSONObject(body);
                        post(() -> ((ApiListener) request.listener).onSuccess(json));
                    } catch (JSONException | NullPointerException e) {
                        deliverError(request, new ApiException(e), "parseError");
                    }
                } else {
                    post(() -> ((ApiCallback) request.listener).onSuccess(body));
                }
            }
        });
    }

    private void deliverError(final ANRequest request, final ApiException error, String detail) {
        error.detail = detail;
        post(() -> {
            Object listener = request.listener;
            if (listener instanceof ApiListener) ((ApiListener) listener).onError(error);
            else if (listener instanceof ApiCallback) ((ApiCallback) listener).onError(error);
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
