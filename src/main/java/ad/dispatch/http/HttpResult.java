/*
 * Pairs parsed data with an ErrorType; only NONE counts as success, and data may still be set for
 * server or no-content errors.
 */
package ad.dispatch.http;

/** The outcome of an HttpTask: the parsed data, or the kind of failure. */
public class HttpResult<T> {
    /** Why a fetch failed; value() is the error code handed on to the listeners. */
    public enum ErrorType {
        /**
         * Failures carry negative codes, e.g. PARSE_ERROR passes -3 on.
         */
        NONE(0), NETWORK_ERROR(-1), HTTP_ERROR(-2), PARSE_ERROR(-3), SERVER_ERROR(-4), NO_CONTENT(-5);

        private final int value;

        ErrorType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private final T data;
    private final ErrorType errorType;

    public HttpResult(T data, ErrorType errorType) {
        this.data = data;
        this.errorType = errorType;
    }

    public boolean isSuccess() {
        return errorType == ErrorType.NONE;
    }

    public T getData() {
        return data;
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
