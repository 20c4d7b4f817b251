/*
 * A checked exception that holds either an HTTP response or a wrapped cause. Callers set message,
 * detail and code directly as public fields, and code starts at 0.
 */
package exception;

import okhttp3.Response;

public class ApiException extends Exception {
    public String message;
    public String detail;
    public int code = 0;
    public Response response;

    public ApiException(Response response) {
        this.response = response;
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }
}
