/*
 * Only holds the listener interface that the profile handlers report through.
 */
package app.session;

public class ProfileContract {

    public interface ProfileListener {
        void onError(String message);

        void onSuccess(String result);
    }
}
