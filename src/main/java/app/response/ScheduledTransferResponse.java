// The scheduled transfer's listener type: the OutputTarget that OutputCallback reports to.
package app.response;

/**
 * Adds no methods, so it only narrows OutputTarget for typing.
 */
public interface ScheduledTransferResponse extends OutputTarget {
}
