// Stand-in for RxJava 2's MaybeMap.
package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public class MaybeMap<T> extends Maybe {
    /**
     * Both arguments are ignored, whereas RxJava's MaybeMap keeps them.
     */
    public MaybeMap(Maybe source, Function mapper) {
    }
}
