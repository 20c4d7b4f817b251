// The target TokenCallback reports to (an app.auth.TokenRequestHandler).
package app.response;

/**
 * Has no methods; its only role is the target's reference type.
 */
public interface TokenTarget {
}
