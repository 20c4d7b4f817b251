// Stand-in for Glide's RequestBuilder (obfuscated o1.h_2): field H = model, J = model set;
// r(target, listener, options, executor) = into: fetches the model's http(s) URL with the app's
// OkHttp client off the main thread, decodes it and hands the bitmap to the target on the executor;
// a failed fetch or an undecodable body delivers nothing.
package o1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Executor;

import okhttp3.Request;
import okhttp3.Response;

public class h_2<T> {

    public final c_2 glide;
    public final i requestManager;
    public final Class<T> resourceClass;
    public final Context context;
    public Object H;
    public boolean J;

    public h_2(c_2 glide, i requestManager, Class<T> resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public h_2<T> a(Object options) {
        return this;
    }

    public l2.c_2 r(final l2.c_2 target, Object listener, h_2<T> options, Executor executor) {
        new Thread(() -> {
            try (Response response = config.AppConfig.get().newCall(new Request.Builder().url(String.valueOf(H)).build()).execute()) {
                byte[] body = response.body().bytes();
                Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeByteArray(body, 0, body.length) : null;
                if (bitmap != null) executor.execute(() -> target.g(bitmap, null));
            } catch (Exception e) {
                // Nothing is delivered.
            }
        }).start();
        return target;
    }
}
