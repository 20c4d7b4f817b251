// Stand-in for Glide's RequestBuilder: field model, isModelSet;
// into(target, listener, options, executor): fetches the model's http(s) URL with the app's
// OkHttp client off the main thread, decodes it and hands the bitmap to the target on the executor;
// a failed fetch or an undecodable body delivers nothing.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.request.target.CustomTarget;

import java.util.concurrent.Executor;

import okhttp3.Request;
import okhttp3.Response;

public class RequestBuilder<T> {

    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<T> resourceClass;
    public final Context context;
    public Object model;
    public boolean isModelSet;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder<T> apply(Object options) {
        // Options are ignored and this same builder is returned; Glide merges them into the
        // request.
        return this;
    }

    public CustomTarget into(final CustomTarget target, Object listener, RequestBuilder<T> options, Executor executor) {
        // Each load gets its own thread, with no caching or resizing, unlike Glide's engine.
        new Thread(() -> {
            try (Response response = config.AppConfig.get().newCall(new Request.Builder().url(String.valueOf(model)).build()).execute()) {
                byte[] body = response.body().bytes();
                Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeByteArray(body, 0, body.length) : null;
                if (bitmap != null) executor.execute(() -> target.onResourceReady(bitmap, null));
            } catch (Exception e) {
                // Nothing is delivered.
            }
        }).start();
        return target;
    }
}
