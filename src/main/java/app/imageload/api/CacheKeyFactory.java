/*
 * Derives separate memory-cache and disk-cache string keys from one image request.
 */
package app.imageload.api;

public interface CacheKeyFactory {
    String getMemoryKey(ImageRequest request);
    String getDiskKey(ImageRequest request);
}
