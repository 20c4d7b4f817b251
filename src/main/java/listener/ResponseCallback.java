/*
 * The two outcomes of a request: text on success, an error text otherwise.
 */
package listener;

/**
 * Receives a text answer or an error text.
 */
public interface ResponseCallback {

    void onSuccess(String response);

    void onError(String message);
}
