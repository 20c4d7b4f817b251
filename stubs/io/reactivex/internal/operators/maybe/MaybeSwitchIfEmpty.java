// Stand-in for RxJava 2's MaybeSwitchIfEmpty.
package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;

public class MaybeSwitchIfEmpty<T> extends Maybe {
    /**
     * Both arguments are ignored, whereas RxJava's MaybeSwitchIfEmpty keeps them.
     */
    public MaybeSwitchIfEmpty(Maybe source, Maybe other) {
    }
}
