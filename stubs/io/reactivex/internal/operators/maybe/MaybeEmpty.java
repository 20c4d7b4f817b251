// Stand-in for RxJava 2's MaybeEmpty (INSTANCE = the empty Maybe).
package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;

public class MaybeEmpty extends Maybe {
    public static final MaybeEmpty INSTANCE = new MaybeEmpty();
}
