/*
 * Holds one loaded result and exposes it through Result: the body, cache key, headers,
 * memory-cache flag and expiry. configure copies the key, the flag and the expiry override from
 * the request, and setup also stores the headers.
 */
package app.imageload.impl;

import app.imageload.api.Expiry;
import app.imageload.api.Result;

import java.util.Map;

/**
 * 加载请求能力封装
 */
public class LoadRequest<T> implements Result {

    public boolean cacheable;
    public T data;
    public String key;
    public Map<String, String> headers;
    /**
     * Holds the request's expiry override, which getExpiry returns.
     */
    public Expiry loaderRegistry;

    public LoadRequest<T> setup(ImageRequestImpl request, T data, Map<String, String> headers, boolean cacheable) {

        this.headers = headers;
        return configure(request, data);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public T getBody() {
        return data;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public boolean isCached() {
        // Reports the request's memory-cache setting, copied in configure.
        return cacheable;
    }

    @Override
    public Expiry getExpiry() {
        return loaderRegistry;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public LoadRequest<T> configure(ImageRequestImpl request, T data) {

        this.data = data;
        request.getTag();
        this.key = request.getCacheKey();
        request.getPlaceholder();
        request.getErrorResource();
        this.cacheable = request.isMemoryCache();
        loaderRegistry = request.getExpiryOverride();
        request.getPriority();

        return this;
    }
}
