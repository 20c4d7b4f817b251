// Receives the member's data from the identification OTP verify (UserDataSaveCallback's target, a UserDataSaver).
package app.response;

/**
 * The argument is the member's data as JSON text from OutputResponse.
 */
public interface UserDataResponse {
    void onUserData(String data);
}
