// Receives the stored PIN hash that the PIN screen reads, or a read error.
package storage;

/**
 * Callers implement both methods, and each one handles one outcome of the same read.
 */
public interface QueryCallback {
    void onSuccess(String result);

    void onError(String message);
}
