/*
 * Keeps byte arrays in an LruCache counted in entries, evicting the least recently used once
 * maxSize is passed.
 */
package app.imageload.impl.cache.memory;

import android.util.LruCache;

import app.imageload.api.ByteCache;

/** A memory cache of the most recently used byte entries. */
public final class DefaultByteCache implements ByteCache {
    private final LruCache<String, byte[]> lru;

    private DefaultByteCache(int maxSize) {
        // A maxSize of 0 or less becomes 1, since LruCache refuses it.
        lru = new LruCache<>(Math.max(1, maxSize));
    }

    public static ByteCache create(int maxSize) {
        return new DefaultByteCache(maxSize);
    }

    @Override
    public byte[] get(String key) {
        return lru.get(key);
    }

    @Override
    public boolean put(String key, byte[] value) {
        lru.put(key, value);
        return true;
    }
}
