// The target SavingsCallback reports to (a ResultForwarder).
package app.response;

/**
 * Declares no methods; implementing it adds nothing but the type.
 */
public interface SavingsTarget {
}
