// Stand-in for Play services Tasks' Task under its obfuscated name (l() = getException); hands on to tasks.Task.
package n6;

public class i<TResult> extends tasks.Task<TResult> {
    public Exception l() {
        return exception;
    }
}
