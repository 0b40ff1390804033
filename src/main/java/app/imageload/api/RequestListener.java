/*
 * Observes request progress; onStart and onEnd bracket each named step of a request.
 */
package app.imageload.api;

public interface RequestListener {
    void onStart(String key, ImageRequest request);
    void onEnd(String key, ImageRequest request);

}
