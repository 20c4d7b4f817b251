// Stand-in for Play services Tasks' OnCompleteListener.
package tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
