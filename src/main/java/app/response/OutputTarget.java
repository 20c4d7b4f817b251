// The target OutputCallback reports to (a ScheduledTransferListener).
package app.response;

/**
 * Declares no methods; it serves only as the target's reference type.
 */
public interface OutputTarget {
}
