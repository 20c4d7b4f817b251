// The sembako transfer's result holder type: the PeriodicTransferState that SembakoCallback reports to.
package app.response;

public interface TransferResultCallback extends PeriodicTransferState {
}
