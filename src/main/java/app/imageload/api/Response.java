/*
 * Describes a fetched response: status code, typed body, URL, headers and expiry.
 */
package app.imageload.api;

import java.util.Map;

public interface Response<T> {
    Expiry getExpiry();

    int getStatusCode();

    T getBody();

    String getUrl();

    Map<String, String> getHeaders();
}
