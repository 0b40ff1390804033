/*
 * Owns the loader's shared services and its caches for each directory, all built from an
 * ImageLoaderConfig. Each cache getter keys its map by the disk cache's file path and falls back
 * to a default disk cache when none is given. It creates the cache on first request, so later
 * calls with the same path share one instance. The key factory, downloader, executor and logger
 * are also made on first use, taking the config's value when it is set and a library default
 * otherwise. Construction needs a non-null config and initialises DiskCacheFactory with the
 * config's disk cache.
 */
package app.imageload.impl;

import app.imageload.api.BitmapCache;
import app.imageload.api.ByteCache;
import app.imageload.api.CacheKeyFactory;
import app.imageload.api.DiskCache;
import app.imageload.api.Downloader;
import app.imageload.api.ImageLoaderConfig;
import app.imageload.api.Logger;
import app.imageload.api.StreamCache;
import app.imageload.api.defaults.DefaultCacheKeyFactory;
import app.imageload.api.defaults.ExecutorFactory;
import app.imageload.api.download.DefaultDownloader;
import app.imageload.impl.cache.DiskCacheFactory;
import app.imageload.impl.cache.disk.FileCache;
import app.imageload.impl.cache.memory.BitmapCacheFactory;
import app.imageload.impl.cache.memory.DefaultByteCache;
import image.loader.decode.BitmapDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class LoaderRegistry {

    public CacheKeyFactory engine;
    public ExecutorService executor;
    public Downloader cacheFactory;
    /**
     * The only concurrent map here; getRequests exposes it as is.
     */
    public Map<String, List<ImageRequestImpl>> requests;
    /**
     * Keyed by directory path and filled by getDecoder.
     */
    public Map<String, BitmapCache> decoders;
    public Map<String, ByteCache> memoryCacheMap;
    public Map<String, StreamCache> fileCacheMap;
    public final ImageLoaderConfig config;
    public Logger listener;

    public LoaderRegistry(Context context, ImageLoaderConfig config) {

        requests = new ConcurrentHashMap<>();
        decoders = new HashMap<>();
        memoryCacheMap = new HashMap<>();
        fileCacheMap = new HashMap<>();

        // config is final and checked here, so every method below can rely on it being non-null.
        Preconditions.checkNotNull(config);
        this.config = config;

        DiskCacheFactory.init(context, config.getDiskCache());
    }

    public final BitmapCache createDecoder(DiskCache disk) {

        // A memory cache supplied by the config takes priority and is wrapped; otherwise the disk
        // cache's count sets the size of a new one.
        BitmapCache memory = config.getMemoryCache();
        if (memory != null) {
            return BitmapCacheFactory.wrap(memory);
        }

        int maxSize = disk.getCount();
        return BitmapCacheFactory.create(maxSize);
    }

    public ByteCache getMemoryCache(DiskCache entry) {

        if (entry == null) {
            entry = DiskCacheFactory.createDefault();
        }

        // The key is the directory's path string, so two DiskCache objects for the same path share
        // one memory cache.
        String key = entry.getFile().toString();

        ByteCache memoryCache = memoryCacheMap.get(key);

        if (memoryCache == null) {
            memoryCache = createMemoryCache(entry);
            memoryCacheMap.put(key, memoryCache);
        }

        return memoryCache;
    }

    public final CacheKeyFactory getEngineFactory() {

        CacheKeyFactory factory = config.getKeyFactory();

        if (factory != null) {
            return factory;
        }

        return DefaultCacheKeyFactory.create();
    }

    /**
     * Uses the same map as getCacheEntry, so a path given here and a DiskCache for that path share
     * one file cache.
     */
    public StreamCache getCachedFile(String file) {

        DiskCache entry = DiskCacheFactory
                .fromFile(new File(file));

        return getCacheEntry(entry);
    }

    public StreamCache getCacheEntry(DiskCache entry) {

        if (entry == null) {
            entry = DiskCacheFactory.createDefault();
        }

        String key = entry.getFile().toString();

        StreamCache fileCache = fileCacheMap.get(key);

        if (fileCache == null) {
            fileCache = createFileCache(entry);
            fileCacheMap.put(key, fileCache);
        }

        return fileCache;
    }

    public Collection<ByteCache> getMemoryCaches() {
        // A values view of the live map, so it shows caches added later; only caches already
        // created get searched.
        return memoryCacheMap.values();
    }

    public Logger getListener() {

        if (listener == null) {
            // Uses the config's logger, or else a ForwardingListener with no delegate, which drops
            // every message.
            listener = createListener();
        }

        return listener;
    }

    public final ByteCache createMemoryCache(DiskCache entry) {

        // A ByteCache from the config is returned for every directory, so all map entries then
        // point to that one instance.
        ByteCache memoryCache = config.getByteCache();

        if (memoryCache != null) {
            return memoryCache;
        }

        int maxSize = entry.getCount();
        return DefaultByteCache.create(maxSize);
    }

    public Map<String, List<ImageRequestImpl>> getRequests() {
        return requests;
    }

    public Downloader getCacheFactory() {

        if (cacheFactory == null) {
            cacheFactory = createCacheFactory();
        }

        return cacheFactory;
    }

    public CacheKeyFactory getEngine() {

        if (engine == null) {
            engine = getEngineFactory();
        }

        return engine;
    }

    public final Logger createListener() {

        Logger listener = config.getLogger();

        if (listener == null) {
            listener = new ForwardingListener();
        }

        return listener;
    }

    public ExecutorService getExecutor() {

        if (executor == null) {
            executor = createExecutor();
        }

        return executor;
    }

    public final Downloader createCacheFactory() {

        Downloader fileCacheFactory = config.getDownloader();

        // The config's downloader wins; otherwise a default downloader is made once and kept by
        // getCacheFactory.
        if (fileCacheFactory != null) {
            return fileCacheFactory;
        }

        return DefaultDownloader.create();
    }

    public final ExecutorService createExecutor() {

        ExecutorService executor = config.getExecutor();

        if (executor != null) {
            return executor;
        }

        return ExecutorFactory.create();
    }

    public BitmapCache getDecoder(DiskCache entry) {

        if (entry == null) {
            entry = DiskCacheFactory.createDefault();
        }

        String key = entry.getFile().toString();

        // Same lookup-or-create pattern as getMemoryCache, with the decoder map.
        BitmapCache decoder = decoders.get(key);

        if (decoder == null) {
            decoder = createDecoder(entry);
            decoders.put(key, decoder);
        }

        return decoder;
    }

    public final StreamCache createFileCache(DiskCache entry) {

        // As with the memory cache, a StreamCache from the config is shared by every directory.
        StreamCache fileCache = config.getStreamCache();

        if (fileCache != null) {
            return fileCache;
        }

        // The default file cache is bounded by the disk cache's size and is given the shared
        // executor, which this call creates if it does not exist yet.
        return new FileCache(entry.getFile(), entry.getSize(), getExecutor());
    }

    public BitmapDecoder createBitmapDecoder(ImageRequestImpl request) {

        // A missing scale type or bitmap config falls back to the decoder's defaults.
        ImageView.ScaleType scaleType = request.getScaleType();

        if (scaleType == null) {
            scaleType = BitmapDecoder.DEFAULT_SCALE_TYPE;
        }

        Bitmap.Config config = request.getBitmapConfig();

        if (config == null) {
            config = BitmapDecoder.DEFAULT_CONFIG;
        }

        // Full size (0, 0): the memory cache keeps one bitmap per URL and scale type for every load.
        return new BitmapDecoder(
                0,
                0,
                scaleType,
                config
        );
    }

    /**
     * A live view like getMemoryCaches; openStream searches these only after every memory cache
     * misses.
     */
    public Collection<StreamCache> getFileCaches() {
        return fileCacheMap.values();
    }
}
