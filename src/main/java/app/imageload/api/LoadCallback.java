/*
 * Receives a load's outcome: a typed Result on success, or an error code, message and cause.
 */
package app.imageload.api;

public interface LoadCallback<T> {
    void onSuccess(Result<T> result);
    void onError(int code, String message, Throwable t);
}
