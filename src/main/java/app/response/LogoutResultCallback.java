// The logout result's holder type: the StatusTarget that StatusCallback reports to.
package app.response;

/**
 * Adds no methods, so it only narrows StatusTarget for typing.
 */
public interface LogoutResultCallback extends StatusTarget {
}
