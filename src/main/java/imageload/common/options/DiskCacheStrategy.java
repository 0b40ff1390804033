/*
 * Option values a load can carry to choose what it keeps and returns.
 */
package imageload.common.options;

/** What a load keeps and delivers: AUTO caches the bytes and decodes a bitmap; RAW delivers the bytes. */
public enum DiskCacheStrategy {
    AUTO, RAW
}
