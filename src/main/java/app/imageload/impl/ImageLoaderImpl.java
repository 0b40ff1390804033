/*
 * Serves as the loader entry point: it builds a LoaderRegistry from the given config, or from a
 * default config when none is given, and uses it to make request builders and to look up cached
 * image data. Lookups need a cache key; when the key is empty, the MD5 hex of the url is used
 * instead. Memory caches are searched before file caches, and the first hit comes back as a
 * stream. The result is null when nothing matches or no registry is set.
 */
package app.imageload.impl;

import app.imageload.api.ByteCache;
import app.imageload.api.ImageLoaderConfig;
import app.imageload.api.Loader;
import app.imageload.api.RequestBuilder;
import app.imageload.api.StreamCache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collection;

public class ImageLoaderImpl implements Loader {

    /**
     * Volatile, so a registry replaced by init on one thread is seen by the others; it is null
     * until init runs.
     */
    public volatile LoaderRegistry registry;

    public static Loader create(Context context, ImageLoaderConfig config) {

        ImageLoaderImpl instance = new ImageLoaderImpl();
        // create always initializes before returning, so loaders built through it have a registry.
        instance.init(context, config);

        return instance;
    }

    @Override
    public RequestBuilder createRequest(String url) {

        // The builder shares whichever registry is current. The url is the request's url and,
        // unchanged, its cache key.
        ImageRequestImpl.RequestBuilderImpl builder = new ImageRequestImpl.RequestBuilderImpl(registry);
        builder.setUrl(url);
        builder.setCacheKey(url);

        return builder;
    }

    @Override
    public InputStream openStream(String cacheKey, String url) {

        if (registry == null) {
            return null;
        }

        // The key checks come after the registry check; an empty key together with an empty url
        // returns null.
        if (TextUtils.isEmpty(cacheKey)) {

            if (TextUtils.isEmpty(url)) {
                return null;
            }

            // Example: an empty key with url "a" looks up the 32-character MD5 hex of "a".
            cacheKey = HashUtil.md5(url);
        }

        Collection<ByteCache> memoryCaches = registry.getMemoryCaches();

        if (memoryCaches != null) {

            // A memory hit is wrapped in a new stream over the cached bytes; the search order
            // follows the map's iteration order.
            for (ByteCache byteCache : memoryCaches) {

                byte[] buffer = byteCache.get(cacheKey);

                if (buffer != null) {
                    return new ByteArrayInputStream(buffer);
                }
            }
        }

        Collection<StreamCache> streamCaches = registry.getFileCaches();

        if (streamCaches != null) {
            for (StreamCache streamCache : streamCaches) {

                InputStream stream = streamCache.openStream(cacheKey);

                if (stream != null) {
                    return stream;
                }
            }
        }

        return null;
    }

    @Override
    public InputStream openStreamWithExtra(String cacheKey, String url, String extra) {

        if (registry == null) {
            return null;
        }

        if (TextUtils.isEmpty(extra)) {
            return null;
        }

        if (TextUtils.isEmpty(cacheKey)) {

            if (TextUtils.isEmpty(url)) {
                return null;
            }

            cacheKey = HashUtil.md5(url);
        }

        // Only the file cache the registry keeps for the path in extra is searched, and memory
        // caches are skipped.
        StreamCache cachedFile = registry.getCachedFile(extra);

        if (cachedFile != null) {

            InputStream stream = cachedFile.openStream(cacheKey);

            if (stream != null) {
                return stream;
            }
        }

        return null;
    }

    public final void init(Context context, ImageLoaderConfig config) {

        // A second init only warns and still replaces the registry, so builders made earlier keep
        // the old one while new calls use the new one.
        if (registry != null) {
            Log.w("ImageLoader", "already init!");
        }

        if (config == null) {
            config = DefaultConfig.create(context);
        }

        registry = new LoaderRegistry(context, config);
    }
}
