// The receiver check's name for CategoryResponseCallback.
package app.response;

/**
 * Adds nothing; all behavior, including which listener is called, comes from
 * CategoryResponseCallback.
 */
public class ReceiverCheckCallback extends CategoryResponseCallback {
    public ReceiverCheckCallback(UserDataManager userDataManager, UserDataManager.ManagerListener listener) {
        super(userDataManager, listener);
    }
}
