/*
 * Marks whether a record was fetched from the network or the cache.
 */
package app.tiles.model;

/** Where a record came from. */
public enum TileOrigin {
    NETWORK, CACHE
}
