// Stand-in for Firebase Auth's internal result listener: dispatch = success, onError = failure.
package auth.rpc;

public interface ResultListener {
    void dispatch(Object result);

    void onError(String message);
}
