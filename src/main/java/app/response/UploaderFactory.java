// The target PaymentCallback reports to (a UserIdentSaver).
package app.response;

public interface UploaderFactory {
}
