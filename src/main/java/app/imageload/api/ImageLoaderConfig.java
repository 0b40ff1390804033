/*
 * Bundles the loader's collaborators behind getters: key factory, executor, downloader, three
 * caches, logger and disk cache.
 */
package app.imageload.api;

import java.util.concurrent.ExecutorService;

public interface ImageLoaderConfig {
    CacheKeyFactory getKeyFactory();
    ExecutorService getExecutor();
    Downloader getDownloader();
    BitmapCache getMemoryCache();
    ByteCache getByteCache();
    StreamCache getStreamCache();
    Logger getLogger();
    DiskCache getDiskCache();
}
