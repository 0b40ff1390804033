/*
 * Holds a failure's code, message and cause, fixed at construction; ImageRequestImpl keeps one
 * through setLoadError and returns it from getLoadError.
 */
package app.imageload.impl;

public class LoadError {
    private String message;
    private Throwable throwable;
    private int code;

    public LoadError(int code, String message, Throwable throwable) {
        this.code = code;
        this.message = message;
        this.throwable = throwable;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public int getCode() {
        return code;
    }
}
