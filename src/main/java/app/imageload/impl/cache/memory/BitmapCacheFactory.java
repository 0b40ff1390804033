/*
 * Builds bitmap caches for the loader: wrap passes a host cache through unchanged, and create
 * backs one with an LruCache counted in entries.
 */
package app.imageload.impl.cache.memory;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.imageload.api.BitmapCache;

/** Memory caches of decoded bitmaps. */
public final class BitmapCacheFactory {
    private BitmapCacheFactory() {
    }

    /** A cache the host configured is used as it is. */
    public static BitmapCache wrap(BitmapCache cache) {
        return cache;
    }

    /** A cache of the most recently used maxSize bitmaps. */
    public static BitmapCache create(int maxSize) {
        // LruCache rejects a size of 0 or less, so a non-positive maxSize gives a cache of one
        // entry.
        final LruCache<String, Bitmap> lru = new LruCache<>(Math.max(1, maxSize));
        return new BitmapCache() {
            @Override
            public Bitmap get(String key) {
                return lru.get(key);
            }

            @Override
            public boolean put(String key, Bitmap value) {
                lru.put(key, value);
                return true;
            }
        };
    }
}
