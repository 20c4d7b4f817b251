// Stand-in for Glide's RequestBuilder (obfuscated o1.h_2): field H = model, J = model set;
// r(target, listener, options, executor) = into: delivers a placeholder bitmap to the target on
// the executor instead of loading the model.
package o1;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.Executor;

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
        final Bitmap placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        executor.execute(() -> target.g(placeholder, null));
        return target;
    }
}
