/*
 * Holds the image loader's collaborators as one immutable set: the private constructor copies each
 * Builder field into a final field, and the getters return them unchanged. Instances come only
 * from Builder.build, which create also calls, so a config never changes after it is made. Setters
 * called on the builder afterwards affect only later builds.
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

import java.util.concurrent.ExecutorService;

public class DefaultConfig implements ImageLoaderConfig {
    private final CacheKeyFactory keyFactory;;
    private final ExecutorService executor;
    private final Downloader downloader;
    private final BitmapCache memoryCache;
    private final ByteCache byteCache;
    private final StreamCache streamCache;
    private final Logger logger;
    private final DiskCache diskCache;

    /**
     * Copies the fields at build time, so the new config keeps the references the builder held
     * then; reusing the builder for another build never alters this one.
     */
    private DefaultConfig(Builder builder) {
        this.keyFactory=builder.keyFactory;
        this.executor=builder.executor;
        this.downloader=builder.downloader;
        this.memoryCache=builder.memoryCache;
        this.byteCache=builder.byteCache;
        this.streamCache=builder.streamCache;
        this.logger=builder.logger;
        this.diskCache=builder.diskCache;

    }

    public static DefaultConfig create(android.content.Context context) {
      return  new Builder()
              .build();
    }


    @Override
    public CacheKeyFactory getKeyFactory() {
        return keyFactory;
    }

    @Override
    public ExecutorService getExecutor() {
        return executor;
    }

    @Override
    public Downloader getDownloader() {
        return downloader;
    }

    @Override
    public BitmapCache getMemoryCache() {
        return memoryCache;
    }

    @Override
    public ByteCache getByteCache() {
        return byteCache;
    }

    @Override
    public StreamCache getStreamCache() {
        return streamCache;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public DiskCache getDiskCache() {
        return diskCache;
    }

    /**
     * Mutable staging area; each setter returns the same builder so calls chain, and any field
     * left unset stays null in the built config.
     */
    public static class Builder {
        private CacheKeyFactory keyFactory;
        private ExecutorService executor;
        private Downloader downloader;
        private BitmapCache memoryCache;
        private ByteCache byteCache;
        private StreamCache streamCache;
        private Logger logger;
        private DiskCache diskCache;

        public Builder() {
        }

        public Builder setExecutor(ExecutorService executor) {
            this.executor = executor;
            return this;
        }

        public Builder setDownloader(Downloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder setDiskCache(DiskCache diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        /**
         * Each call makes a new DefaultConfig from the current values, so one builder can produce
         * several configs.
         */
        public DefaultConfig build() {
            return new DefaultConfig(this);
        }
    }
}
