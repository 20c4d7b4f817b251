// The sembako transfer's result holder type: the SembakoTarget that SembakoCallback reports to.
package app.response;

/**
 * Adds no methods; implementing it only adds the SembakoTarget type.
 */
public interface TransferResultCallback extends SembakoTarget {
}
