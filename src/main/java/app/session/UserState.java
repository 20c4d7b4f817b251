/*
 * Mutable user fields plus a callback. OtpRequester sets apiToken and needs userUid, which
 * UserUidHandler fills.
 */
package app.session;

public class UserState {
    public String userId = null, apiToken = null, userUid;
    public String tokenHash = null;
    public interface UserCallback {
        void onSuccess(String result);
        void onError(String message);
    }
}
