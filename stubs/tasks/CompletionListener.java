// Stand-in for Play services Tasks' OnCompleteListener as the Firebase installations code names it.
package tasks;

public interface CompletionListener<TResult> extends OnCompleteListener<TResult> {
    void onComplete(PendingTask<TResult> task);

    @Override
    default void onComplete(Task<TResult> task) {
        onComplete((PendingTask<TResult>) task);
    }
}
