// Receives a text answer: shown as a message (QrisDialogCallback) or as success/failure (XenditInvoiceCallback); each implementer overrides what it serves.
package app.response;

/**
 * showMessage and onSuccess each default to the other, so an implementer must override at least
 * one, or the first call recurses until the stack overflows.
 */
public interface ResponseCallback extends CallbackOwner {
    default void showMessage(String message) {
        onSuccess(message);
    }

    default void onSuccess(String response) {
        showMessage(response);
    }

    default void onFailure(String error) {
        showMessage(error);
    }
}
