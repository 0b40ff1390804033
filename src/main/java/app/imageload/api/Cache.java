/*
 * Generic key-value cache contract: a lookup by key, and a put that returns a boolean result.
 */
package app.imageload.api;

public interface Cache<K,V> {
    V get(K key);
    boolean put(K key,V value);
}
