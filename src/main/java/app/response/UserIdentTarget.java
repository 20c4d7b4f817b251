// The target UserIdentCallback reports to (a UserIdentSaver).
package app.response;

/**
 * Declares no methods, so UserIdentCallback must cast to reach any behavior.
 */
public interface UserIdentTarget {
}
