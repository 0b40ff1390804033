/*
 * Holds the disk cache the loader uses. init records either the host's cache or a folder cache
 * under the app's cache directory, and createDefault hands back that same instance, so it returns
 * null until init has run. FolderCache only carries limits and measures its folder; it reads and
 * writes no entries.
 */
package app.imageload.impl.cache;

import android.content.Context;

import app.imageload.api.DiskCache;

import java.io.File;

/** Disk cache settings per folder; the default one sits in the app's cache folder. */
public final class DiskCacheFactory {
    /**
     * 50 MiB, that is 52,428,800 bytes, for every cache made by fromFile.
     */
    private static final long DEFAULT_MAX_BYTES = 50L * 1024 * 1024;
    private static final int DEFAULT_MAX_ENTRIES = 64;
    private static volatile DiskCache defaultCache;

    private DiskCacheFactory() {
    }

    /** Records the configured disk cache, or makes the default one under the context's cache folder. */
    public static DiskCache init(Context context, DiskCache configured) {
        defaultCache = configured != null ? configured : fromFile(new File(context.getCacheDir(), "imageload"));
        return defaultCache;
    }

    public static DiskCache createDefault() {
        return defaultCache;
    }

    public static DiskCache fromFile(File dir) {
        return new FolderCache(dir, DEFAULT_MAX_BYTES, DEFAULT_MAX_ENTRIES);
    }

    /** A cache folder with its byte limit and the entry limit of its memory caches. */
    static final class FolderCache implements DiskCache {
        private final File dir;
        private final long maxBytes;
        private final int maxEntries;

        FolderCache(File dir, long maxBytes, int maxEntries) {
            this.dir = dir;
            this.maxBytes = maxBytes;
            this.maxEntries = maxEntries;
        }

        @Override
        public long getSize() {
            return maxBytes;
        }

        @Override
        public int getCount() {
            return maxEntries;
        }

        @Override
        public boolean isEnabled() {
            return maxBytes > 0;
        }

        /**
         * Sums only the files directly in the folder. A missing folder gives a null listing and
         * counts as 0 bytes used, so it is full only when maxBytes is 0 or less.
         */
        @Override
        public boolean isFull() {
            long used = 0;
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    used += f.length();
                }
            }
            return used >= maxBytes;
        }

        @Override
        public File getFile() {
            return dir;
        }
    }
}
