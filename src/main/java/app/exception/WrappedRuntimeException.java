/*
 * Unchecked exception built from either a wrapped cause or a plain message.
 */
package app.exception;

public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Throwable e) {
        super(e);
    }

    public WrappedRuntimeException(String message) {
        super(message);
    }
}
