// The a2a transfer's listener type: the ResultTarget that ResultCallback reports to.
package app.response;

/**
 * Adds no methods, so it only narrows ResultTarget for typing.
 */
public interface TransferResponse extends ResultTarget {
}
