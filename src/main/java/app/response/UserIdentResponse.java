// Receives the member's data from the user-data request (UserIdentCallback's target).
package app.response;

/**
 * UserIdentCallback reaches onUserIdentified through a UserIdentSaver cast, not through this
 * interface.
 */
public interface UserIdentResponse extends UserIdentTarget {
    void onUserIdentified(String data);
}
