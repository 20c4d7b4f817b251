// The target SembakoCallback reports to (a TransferResultHolder).
package app.response;

/**
 * Declares no methods; it only gives the target a reference type.
 */
public interface SembakoTarget {
}
