// Stand-in for Play services Tasks' Task under its obfuscated name (l() = getException); hands on to com.google.android.gms.tasks.Task.
package n6;

public class i<TResult> extends com.google.android.gms.tasks.Task<TResult> {
    public Exception l() {
        return exception;
    }
}
