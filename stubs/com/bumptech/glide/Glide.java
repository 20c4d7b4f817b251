// Stand-in for Glide (field requestManagerRetriever = its RequestManagerRetriever): a plain
// stand-in that hands requests a placeholder bitmap instead of loading images.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public final Context context;
    public final Glide requestManagerRetriever = this;

    public Glide(Context context) {
        this.context = context;
    }

    public static Glide get(Context context) {
        // A new Glide on each call, unlike the library's single shared instance.
        return new Glide(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** RequestManagerRetriever.get(activity). */
    public RequestManager with(Context activity) {
        return new RequestManager(this, activity);
    }
}
