// Stand-in for Glide's Resource: get() = the held value, a() = recycle.
package com.bumptech.glide.load.engine;

public interface Resource<T> {
    T get();

    void a();
}
