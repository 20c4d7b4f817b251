// Stand-in for Glide's Resource: get() = the held value, a() = recycle.
package engine;

public interface Resource<T> {
    T get();

    void a();
}
