// Stand-in for Glide's RequestManager: fields glide, context,
// static DECODE_TYPE_BITMAP = the bitmap request options.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {

    public static final Object DECODE_TYPE_BITMAP = new Object();

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
