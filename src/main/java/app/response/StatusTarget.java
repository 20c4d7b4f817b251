// The target StatusCallback reports to (a LogoutResultHolder).
package app.response;

/**
 * Declares no methods; implementers take on only the type.
 */
public interface StatusTarget {
}
