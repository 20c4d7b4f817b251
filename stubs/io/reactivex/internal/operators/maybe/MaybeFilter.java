// Stand-in for RxJava 2's MaybeFilter.
package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;

public class MaybeFilter<T> extends Maybe {
    /**
     * Both arguments are ignored, whereas RxJava's MaybeFilter keeps them.
     */
    public MaybeFilter(Maybe source, o7.p predicate) {
    }
}
