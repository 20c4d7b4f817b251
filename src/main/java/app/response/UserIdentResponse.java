// Receives the member's data from the user-data request (PaymentCallback's target).
package app.response;

public interface UserIdentResponse extends UploaderFactory {
    void onUserIdentified(String data);
}
