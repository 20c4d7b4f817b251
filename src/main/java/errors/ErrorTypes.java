/*
 * Groups a closed set of error kinds under one interface; each final nested class extends the
 * abstract base and adds no fields or behaviour of its own.
 */
package errors;

public interface ErrorTypes {

    abstract class BaseError {
        // Base class for all errors
    }

    final class TimeoutError extends BaseError {}

    final class NetworkError extends BaseError {}

    final class AuthError extends BaseError {}

    final class ServerError extends BaseError {}

    final class ParseError extends BaseError {}

    final class CancelError extends BaseError {}

    final class ValidationError extends BaseError {}
}
