/*
 * Delivered load result carrying its key, typed body, headers, cached flag and expiry.
 */
package app.imageload.api;

import java.util.Map;

public interface Result<T> {
    String getKey();
    T getBody();
    Map<String,String> getHeaders();
    boolean isCached();
    Expiry getExpiry();
}
