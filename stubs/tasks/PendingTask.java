// Stand-in for Play services Tasks' Task as the Firebase installations code names it; hands on to tasks.Task.
package tasks;

import java.util.concurrent.Executor;

public class PendingTask<TResult> extends Task<TResult> {
    public PendingTask<TResult> addCompletionListener(Executor executor, CompletionListener<TResult> listener) {
        addOnCompleteListener(executor, listener);
        return this;
    }
}
