// Stand-in for Glide's CustomTarget: onResourceReady and onLoadCleared.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

/**
 * Unlike Glide's CustomTarget, neither generic nor a Target.
 */
public abstract class CustomTarget {

    public abstract void onResourceReady(Object resource, Transition transition);

    public abstract void onLoadCleared(Drawable placeholder);
}
