/*
 * Failures never reach the callback directly; each one enqueues an ErrorTask on the request
 * instead. The cached flag passed with the result is true when the bytes came from either cache
 * and false after a download.
 */
package app.imageload.api.task;

import android.graphics.Bitmap;

import app.imageload.api.DiskCache;
import app.imageload.api.RequestData;
import app.imageload.api.Response;
import app.imageload.impl.ImageInspector;
import app.imageload.impl.ImageRequestImpl;
import app.imageload.impl.LoadRequest;
import app.imageload.impl.LoaderRegistry;
import imageload.common.options.DiskCacheStrategy;

import java.util.Map;

/**
 * Gets the bytes from the byte cache, the file cache or the downloader (keeping downloaded bytes
 * in both caches), then delivers them, decoded to a bitmap unless the strategy is RAW.
 */
public class FetchTask extends LoadTask {
    /** The download failed without an HTTP status. */
    public static final int ERROR_NETWORK = 1001;
    /** The bytes are not an image. */
    public static final int ERROR_DECODE = 1002;

    @Override
    public String getName() {
        return "fetch";
    }

    @Override
    public void execute(final ImageRequestImpl request) {
        // The registry from getExpiry supplies the key engine, both byte caches, the downloader,
        // the decoder and the bitmap cache used below.
        LoaderRegistry registry = request.getExpiry();
        DiskCache diskCache = request.getDiskCache();
        String diskKey = registry.getEngine().getDiskKey(request);
        Map<String, String> headers = null;
        boolean cached = true;
        byte[] bytes = registry.getMemoryCache(diskCache).get(diskKey);
        if (bytes == null) {
            bytes = registry.getCacheEntry(diskCache).get(diskKey);
        }
        if (bytes == null) {
            cached = false;
            // The request data always reports disk caching as enabled and uses the request key as
            // the URL.
            Response<?> response = registry.getCacheFactory().call(new RequestData() {
                @Override
                public String getUrl() {
                    return request.getKey();
                }

                @Override
                public boolean isMemoryCacheEnabled() {
                    return request.isMemoryCache();
                }

                @Override
                public boolean isDiskCacheEnabled() {
                    return true;
                }
            });
            // A null response, a non-200 status or a body that is not a byte array all fail. A 404
            // is reported as 404, while status 0 from a network error becomes ERROR_NETWORK
            // (1001).
            if (response == null || response.getStatusCode() != 200 || !(response.getBody() instanceof byte[])) {
                int status = response == null ? 0 : response.getStatusCode();
                request.enqueue(new ErrorTask(status > 0 ? status : ERROR_NETWORK, "download failed: " + request.getKey(), null));
                return;
            }
            bytes = (byte[]) response.getBody();
            headers = response.getHeaders();
            // Downloaded bytes go into both caches regardless of the request's memory-cache flag.
            registry.getMemoryCache(diskCache).put(diskKey, bytes);
            registry.getCacheEntry(diskCache).put(diskKey, bytes);
        }
        // RAW is checked only after caching, so raw bytes are cached the same way as image bytes.
        if (request.getDiskCacheStrategy() == DiskCacheStrategy.RAW) {
            request.getCallback().onSuccess(new LoadRequest<byte[]>().setup(request, bytes, headers, cached));
            return;
        }
        // Bytes that fail the ImageInspector check are never handed to the decoder.
        Bitmap bitmap = ImageInspector.isDecodable(bytes) ? registry.createBitmapDecoder(request).decode(bytes) : null;
        if (bitmap == null) {
            request.enqueue(new ErrorTask(ERROR_DECODE, "not an image: " + request.getKey(), null));
            return;
        }
        // Only decoded bitmaps honour the memory-cache flag; they are stored under the memory key,
        // which adds the scale type.
        if (request.isMemoryCache()) {
            registry.getDecoder(diskCache).put(registry.getEngine().getMemoryKey(request), bitmap);
        }
        request.getCallback().onSuccess(new LoadRequest<Bitmap>().setup(request, bitmap, headers, cached));
    }
}
