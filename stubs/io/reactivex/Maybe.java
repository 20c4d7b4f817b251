// Stand-in for RxJava 2's Maybe (plain stand-in: operators keep the chain as is).
package io.reactivex;

public abstract class Maybe {
    /**
     * Each operator here returns this unchanged, whereas RxJava wraps the source in a new Maybe.
     */
    public Maybe d(Object onError) {
        return this;
    }

    public Maybe e(Object onSuccess) {
        return this;
    }

    public Maybe i(Object fallback) {
        return this;
    }
}
