// Stand-in for Glide's CustomTarget (obfuscated l2.c_2): g = onResourceReady, i = onLoadCleared.
package l2;

import android.graphics.drawable.Drawable;

public abstract class c_2 {

    public abstract void g(Object resource, m2.b_2 transition);

    public abstract void i(Drawable placeholder);
}
