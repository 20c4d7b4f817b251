// Stand-in for RxJava 2's Action.
package io.reactivex.functions;

public interface Action {
    /**
     * There is no throws Exception clause, unlike RxJava 2's Action.
     */
    void run();
}
