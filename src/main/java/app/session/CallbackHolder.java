/*
 * Holds only the success/error callback contract used by TokenRequester and UserIdentSaver.
 */
package app.session;

public class CallbackHolder {

    public interface ResultCallback {
        void onSuccess(String result);
        void onError(String message);
    }
}
