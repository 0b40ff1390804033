/*
 * Creates request builders for URLs and opens input streams by key and URL, optionally with an
 * extra parameter.
 */
package app.imageload.api;

import java.io.InputStream;

public interface Loader {

    RequestBuilder createRequest(String url);

    InputStream openStream(String key, String url);

    InputStream openStreamWithExtra(String key, String url, String extraParam);
}
