// Stand-in for RxJava 2's Function.
package io.reactivex.functions;

public interface Function {
    /**
     * There are no type parameters and no throws Exception clause, unlike RxJava 2's Function.
     */
    Object apply(Object input);
}
