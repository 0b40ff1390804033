/*
 * Byte-array cache by string key that can also open an entry as an InputStream.
 */
package app.imageload.api;

import java.io.InputStream;

public interface StreamCache extends Cache<String,byte[]> {
    InputStream openStream(String key);
}
