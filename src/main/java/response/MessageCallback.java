/*
 * ResponseHandler delivers every outcome, failures included, through this single method.
 */
package response;

/**
 * Receives the text of a back-end answer.
 */
public interface MessageCallback {

    void onMessage(String message);
}
