/*
 * Read-only request details a downloader reads: the URL and both cache switches.
 */
package app.imageload.api;

/**
 * Downloader 读取的配置对象。
 */
public interface RequestData {

    String getUrl();

    boolean isMemoryCacheEnabled();
    boolean isDiskCacheEnabled();

}
