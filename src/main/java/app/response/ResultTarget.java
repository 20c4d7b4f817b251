// The target ResultCallback reports to (a TransferListener).
package app.response;

/**
 * Declares no methods; it serves only as a reference type.
 */
public interface ResultTarget {
}
