/*
 * Specializes the generic cache to string keys mapped to raw byte arrays.
 */
package app.imageload.api;

public interface ByteCache extends Cache<String,byte[]> {}
