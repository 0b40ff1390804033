/*
 * A stateless factory whose two keys share the same hash, so a bitmap entry can always be traced
 * back to its disk entry.
 */
package app.imageload.api.defaults;

import app.imageload.api.CacheKeyFactory;
import app.imageload.api.ImageRequest;
import app.imageload.impl.HashUtil;

/** Disk entries are keyed by the md5 of the request's key; bitmaps also by how they are scaled. */
public final class DefaultCacheKeyFactory implements CacheKeyFactory {
    private DefaultCacheKeyFactory() {
    }

    public static CacheKeyFactory create() {
        return new DefaultCacheKeyFactory();
    }

    @Override
    public String getMemoryKey(ImageRequest request) {
        // For example, the md5 of the key followed by _FIT_XY; a null scale type gives the suffix
        // _null.
        return getDiskKey(request) + "_" + request.getScaleType();
    }

    @Override
    public String getDiskKey(ImageRequest request) {
        return HashUtil.md5(request.getCacheKey());
    }
}
