// Stand-in for RxJava 2's MaybeJust.
package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;

public class MaybeJust<T> extends Maybe {
    public final Object value;

    public MaybeJust(Object value) {
        this.value = value;
    }
}
