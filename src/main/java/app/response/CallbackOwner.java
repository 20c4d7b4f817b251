// Shows a text answer (the QRIS check dialog); CallbackWrapper hands the answer to it.
package app.response;

/**
 * Has a single abstract method, so a lambda can serve as the owner.
 */
public interface CallbackOwner {
    void showMessage(String message);
}
